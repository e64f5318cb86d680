/*
 * Shows one plant's thumbnail, title and description, with a zoomable full-size image over an
 * overlay. onCreate reads the "item_id" argument. onCreateView inflates the layout and passes it
 * through wrapWithLoader, and bindViews finds the views, attaches one ShowcaseClickListener to the
 * thumbnail, overlay and close button, then starts the load. ShowcaseDetailCallback fills the
 * views and stores imagePath, which the click listener uses to open the full image.
 */
package com.drarimex.apps.ayurcare.content;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.activity.ui.core.CoreFragment;
import com.drarimex.apps.ayurcare.tasks.AyurPlantsListTask;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;
import com.drarimex.apps.ayurcare.widgets.TouchImageView;

public class ShowcaseDetailFragment extends CoreFragment{

    /**
     * These fields are package-private, like the views, so the callback and click listener in this
     * package can read and set them; imagePath stays null until a load succeeds.
     */
    String itemId, imagePath;
    private TaskCallback callback = new ShowcaseDetailCallback(this);
    private View.OnClickListener clickListener = new ShowcaseClickListener(this);

    ImageView imageView;
    TouchImageView fullImageView;
    ImageView closeButton;
    RelativeLayout overlayLayout;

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
        View inflate = inflater.inflate(R.layout.showcase_details_layout,null);
        View v = wrapWithLoader(inflate);
        bindViews(v);
        return v;
    }

    // Closes the full-size image if it is shown; returns whether the back press was handled
    @Override
    public boolean consumeBackPress(){
        boolean handled = false;
        // The null check covers a back press before onCreateView. isShown is false if the view or
        // any ancestor is not visible, and the press is then left unhandled.
        if(fullImageView != null && fullImageView.isShown()){
            fullImageView.setVisibility(View.GONE);
            overlayLayout.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            handled = true;
        }
        return handled;
    }

    private void bindViews(View v){
        imageView = (ImageView)v.findViewById(R.id.ivShowCase);
        fullImageView = (TouchImageView) v.findViewById(R.id.tvFull);
        overlayLayout = (RelativeLayout) v.findViewById(R.id.llTransparant);
        closeButton = (ImageView) v.findViewById(R.id.ivClose);
        descriptionView = (TextView)v.findViewById(R.id.tvDescription);
        titleView = (TextView)v.findViewById(R.id.tvTitle);
        imageView.setOnClickListener(clickListener);
        overlayLayout.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        loadDetails();
    }

    private void loadDetails() {
        // An empty or missing id starts no task, so imagePath stays unset and tapping the
        // thumbnail opens an empty overlay.
        if(!TextUtils.isEmpty(itemId)){
            // 1 = load the details of a single item
            new AyurPlantsListTask(activity,callback,1, itemId)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    }

}
