/*
 * Base for list screens with a parallax header. onCreateView inflates the list layout inside the
 * loader wrapper and adds a header holding two images and a title. Item clicks go through
 * ItemClickRelay to onListItemClick. Subclasses override onListReady, which runs once the list and
 * header exist, and onListItemClick, whose positions count the header as row 0.
 */
package com.drarimex.apps.ayurcare.content;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.activity.ui.core.CoreFragment;
import com.drarimex.apps.ayurcare.util2.ImageLoader;

public class BaseFragment extends CoreFragment {

    protected ListView listView;
    protected ImageView headerImage;
    protected ImageView cardImage;
    private TextView headerTitle;

    /**
     * Forwards to this instance's onListItemClick, so the subclass override is the one that runs.
     */
    private AdapterView.OnItemClickListener itemClickListener = new ItemClickRelay(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.paralax_layout, null);
        root = wrapWithLoader(root);
        setupList(root);
        return root;
    }

    private void setupList(View root) {
        listView = (ListView) root.findViewById(R.id.plxLv);
        // Added before onListReady sets any adapter, and it shifts every item position by one.
        listView.addHeaderView(createHeader());
        listView.setOnItemClickListener(itemClickListener);

        // Runs inside onCreateView, so an override already sees listView, headerImage and
        // cardImage bound.
        onListReady();
    }

    private View createHeader() {
        View header = LayoutInflater.from(activity).inflate(R.layout.paralax_image_header, null);
        headerImage = (ImageView) header.findViewById(R.id.plxIv);
        cardImage = (ImageView) header.findViewById(R.id.cIvImage);
        headerTitle = (TextView) header.findViewById(R.id.tvTitle);
        return header;
    }

    public void setHeaderTitle(String message) {
        // Ignores empty titles and calls made before the header exists.
        if (headerTitle != null && !TextUtils.isEmpty(message)) {
            headerTitle.setText(message);
        }
    }

    // Hook called once the list and its header are set up.
    public void onListReady() {

    }

    public void loadBannerImage(ImageView target, String url) {
        // Goes through the app's util2 ImageLoader rather than the library singleton that
        // CoreFragment.loadImage uses.
        ImageLoader.loadImage(activity, target, url);
    }

    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
