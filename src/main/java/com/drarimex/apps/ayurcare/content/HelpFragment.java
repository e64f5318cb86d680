/*
 * Shows a list of help entries taken from AppUtils.getHelpItems and passes taps to
 * HelpItemClickListener. onCreate builds the backing list and its adapter. onCreateView inflates
 * the layout, wraps it with a loader, binds the list view and fills it at once. For this reason
 * onCreate must run before onCreateView.
 */
package com.drarimex.apps.ayurcare.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.activity.ui.core.CoreFragment;
import com.drarimex.apps.ayurcare.adapters.HelpAdapter;
import com.drarimex.apps.ayurcare.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpFragment extends CoreFragment {

    private List<String> helpItems;
    private HelpAdapter helpAdapter;

    private ListView listView;
    /**
     * Created with the fragment during field initialisation; it calls startActivity on this
     * fragment when an entry is tapped.
     */
    private AdapterView.OnItemClickListener itemClickListener = new HelpItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceData) {
        super.onCreate(savedInstanceData);
        helpItems = new ArrayList<String>();
        helpAdapter = new HelpAdapter(activity, helpItems);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View helpLayout = inflater.inflate(R.layout.help_layout, null);
        // The wrapper replaces the inflated view, so initList searches the wrapper's tree for the
        // list.
        helpLayout = wrapWithLoader(helpLayout);
        initList(helpLayout);
        return helpLayout;
    }

    private void initList(View helpLayout) {
        listView = (ListView) helpLayout.findViewById(R.id.lvHelp);
        listView.setAdapter(helpAdapter);
        listView.setOnItemClickListener(itemClickListener);
        loadItems();
    }

    private void loadItems() {
        // Clearing first means each new view reloads the entries without duplicating them.
        helpItems.clear();
        helpItems.addAll(AppUtils.getHelpItems(activity));
        helpAdapter.notifyDataSetChanged();
    }

}
