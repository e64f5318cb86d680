/*
 * Handles taps on the help list. Only the entry at position 2 reacts, by opening a chooser for a
 * mailto intent with a fixed recipient and subject. Any other position does nothing.
 */
package com.drarimex.apps.ayurcare.content;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class HelpItemClickListener implements AdapterView.OnItemClickListener {

    final HelpFragment fragment;

    HelpItemClickListener(final HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The third help entry opens the feedback e-mail
        if (position == 2) {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri
                    .fromParts("mailto", "feedback@mail.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Improvements "
                    + " : Ayurcare");
            // A chooser is shown so the user picks a mail app rather than the intent going
            // straight to a default handler.
            fragment.startActivity(Intent.createChooser(emailIntent, "Send email..."));
        }
    }

}
