/*
 * Shows one slim tips item, named by the "item_id" argument, in the ayur_slim_details layout.
 * onCreate reads the id, and onCreateView inflates the layout, passes it through wrapWithLoader,
 * binds the two text views and then starts an AyurSlimListTask. SlimDetailCallback fills those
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
import com.drarimex.apps.ayurcare.tasks.AyurSlimListTask;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

public class SlimDetailFragment extends CoreFragment{

    private String itemId;
    private TaskCallback callback = new SlimDetailCallback(this);

    /**
     * Package-private for SlimDetailCallback; bound before loadDetails, so they exist when the
     * result is written.
     */
    TextView titleView, descriptionView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null){
            itemId = arguments.getString("item_id", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View inflate = inflater.inflate(R.layout.ayur_slim_details,null);
        View v = wrapWithLoader(inflate);
        bindViews(v);
        loadDetails();
        return v;
    }

    private void loadDetails() {
        // A missing or empty id starts no task and leaves the layout text as inflated.
        if(!TextUtils.isEmpty(itemId)){
            // 1 = load the details of a single item
            new AyurSlimListTask(activity,callback,1, itemId)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void bindViews(View v){
        titleView = (TextView)v.findViewById(R.id.tvTitle);
        descriptionView = (TextView)v.findViewById(R.id.tvDescription);
    }
}
