/*
 * Shows one cure's title and bulleted descriptions, chosen by the "item_id" argument. onCreateView
 * inflates the layout inside the loader wrapper and binds the two text views. It then starts an
 * AyurCureListTask on the thread pool, whose result AyurCureDetailsCallback writes into those
 * views.
 */
package com.drarimex.apps.ayurcare.content;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.activity.ui.core.CoreFragment;
import com.drarimex.apps.ayurcare.tasks.AyurCureListTask;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

public class AyurSlimDetailsFragment extends CoreFragment {
    /**
     * Stays null when there are no arguments or no "item_id", and then no load starts.
     */
    private String itemId;
    private TaskCallback callback = new AyurCureDetailsCallback(this);
    TextView titleView;
    TextView descriptionView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null)
            itemId = data.getString("item_id", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ayur_slim_details, null);
        root = wrapWithLoader(root);
        // Views are bound before the load starts, so the callback finds titleView and
        // descriptionView set.
        bindViews(root);

        loadDetails();
        return root;
    }

    private void loadDetails() {
        if (!TextUtils.isEmpty(itemId)) {
            new AyurCureListTask(activity, callback, 1, itemId)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void bindViews(View root) {
        titleView = (TextView) root.findViewById(R.id.tvTitle);
        descriptionView = (TextView) root.findViewById(R.id.tvDescription);
    }
}
