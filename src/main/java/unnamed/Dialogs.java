package unnamed;

import com.freemesy.android.R;

/**
 * The app's dialogs and the material pieces merged with them: alertDialog is material3's AlertDialog (recorded as a
 * column of its title, text and buttons), confirmDialog the app's confirm dialog, systemBarsPadding foundation's
 * (inert) modifier, and the report dialog's title and sent texts.
 */
public final class Dialogs {
    public static final ComposableBlock ERROR_TITLE = new ComposableBlock(-1029514585, false, new TextLambda(R.string.detail_report_title));
    public static final ComposableBlock SUCCESS_TITLE = new ComposableBlock(1456389212, false, new TextLambda(R.string.detail_report_sent_title));
    public static final ComposableBlock SUCCESS_TEXT = new ComposableBlock(-1570366707, false, new TextLambda(R.string.detail_report_sent_body));

    private Dialogs() {
    }

    public static void alertDialog(Action0 onDismiss, ComposableBlock confirmButton, Object modifier, ComposableBlock dismissButton, ComposableBlock title,
            ComposableBlock text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties, UiComposer composer,
            int changed, int changed1) {
        composer.openNode(new UiNode("column"));
        for (ComposableBlock block : new ComposableBlock[]{title, text, confirmButton, dismissButton}) {
            if (block != null) {
                block.invoke(composer, 0);
            }
        }
        composer.closeNode();
    }

    /** A dialog asking to confirm an action: title, body, the confirm button and a cancel button. */
    public static void confirmDialog(int titleRes, int bodyRes, int confirmRes, Action0 onConfirm, Action0 onDismiss, UiComposer composer, int changed) {
        alertDialog(onDismiss, new ComposableBlock(0, false, new TextButtonLambda(confirmRes, onConfirm)), null,
                new ComposableBlock(0, false, new TextButtonLambda(R.string.form_dialog_cancel, onDismiss)), new ComposableBlock(0, false, new TextLambda(titleRes)),
                new ComposableBlock(0, false, new TextLambda(bodyRes)), null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }

    public static Constraints systemBarsPadding(Constraints modifier) {
        return modifier;
    }
}
