// Stand-in for FancyDialog (com.geniusforapp.fancydialog), which is not served here: only the
// members this app calls, as a plain alert dialog with a title, a body and two coloured buttons.
package com.geniusforapp.fancydialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class FancyAlertDialog extends AlertDialog {

    public interface OnPositiveClicked {
        void OnClick(View view, Dialog dialog);
    }

    public interface OnNegativeClicked {
        void OnClick(View view, Dialog dialog);
    }

    private FancyAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String body;
        private String positiveText;
        private String negativeText;
        private int positiveColor;
        private int negativeColor;
        private OnPositiveClicked onPositive;
        private OnNegativeClicked onNegative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTextTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setPositiveButtonText(String text) {
            positiveText = text;
            return this;
        }

        public Builder setNegativeButtonText(String text) {
            negativeText = text;
            return this;
        }

        /** A colour resource for the positive button's text. */
        public Builder setPositiveColor(int color) {
            positiveColor = color;
            return this;
        }

        /** A colour resource for the negative button's text. */
        public Builder setNegativeColor(int color) {
            negativeColor = color;
            return this;
        }

        public Builder setOnPositiveClicked(OnPositiveClicked listener) {
            onPositive = listener;
            return this;
        }

        public Builder setOnNegativeClicked(OnNegativeClicked listener) {
            onNegative = listener;
            return this;
        }

        /**
         * Builds a plain platform AlertDialog instead of the library's own styled dialog. The
         * button colours are set in the show listener because AlertDialog.getButton returns null
         * until the dialog has been created.
         */
        public FancyAlertDialog build() {
            FancyAlertDialog dialog = new FancyAlertDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(body);
            dialog.setButton(BUTTON_POSITIVE, positiveText, (d, which) -> {
                if (onPositive != null) onPositive.OnClick(dialog.getButton(which), dialog);
            });
            dialog.setButton(BUTTON_NEGATIVE, negativeText, (d, which) -> {
                if (onNegative != null) onNegative.OnClick(dialog.getButton(which), dialog);
            });
            dialog.setOnShowListener(d -> {
                if (positiveColor != 0) dialog.getButton(BUTTON_POSITIVE).setTextColor(context.getColor(positiveColor));
                if (negativeColor != 0) dialog.getButton(BUTTON_NEGATIVE).setTextColor(context.getColor(negativeColor));
            });
            return dialog;
        }
    }
}
