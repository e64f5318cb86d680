package com.drarimex.apps.ayurcare.adapters;

import android.widget.ImageView;
import android.widget.TextView;

/** This is holder class for holding the list item's view*/
class FoldableItemViewHolder {
    /**
     * Filled in createView and read back in bindView through the row's tag.
     */
    TextView title;
    ImageView image;

}
