package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The stand-in's renderer: shows a tree of UiNode as Android views (a vertical LinearLayout in a ScrollView).
 * After a click or a typed or checked value has reached its handler, afterEvent runs (the activity recomposes and
 * renders again).
 */
public final class ComposeRenderer {
    private ComposeRenderer() {
    }

    public static View render(Context context, UiNode tree, Runnable afterEvent) {
        ScrollView scroll = new ScrollView(context);
        if (tree.color != 0) {
            // The root's background (the theme's scheme) fills the window.
            scroll.setBackgroundColor(argb(tree.color));
        }
        scroll.addView(view(context, tree, afterEvent));
        return scroll;
    }

    private static View view(Context context, UiNode node, Runnable afterEvent) {
        switch (node.kind) {
            case "text": {
                TextView text = new TextView(context);
                text.setText(node.text);
                if (node.color != 0) {
                    text.setTextColor(argb(node.color));
                }
                return text;
            }
            case "button": {
                Button button = new Button(context);
                button.setText(node.allText());
                button.setEnabled(node.enabled);
                button.setOnClickListener(v -> {
                    ((Function0<?>) node.onClick).invoke();
                    afterEvent.run();
                });
                return button;
            }
            case "field": {
                EditText field = new EditText(context);
                field.setText((String) node.value);
                field.setHint(node.text);
                field.setEnabled(node.enabled);
                field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable text) {
                        ((Function1<Object, ?>) node.onValueChange).invoke(text.toString());
                        afterEvent.run();
                    }
                });
                return field;
            }
            case "check": {
                CheckBox check = new CheckBox(context);
                check.setText(node.allText());
                check.setChecked(Boolean.TRUE.equals(node.value));
                if (!node.children.isEmpty() && node.children.get(0).color != 0) {
                    // Its label's colour (the text that it holds).
                    check.setTextColor(argb(node.children.get(0).color));
                }
                check.setEnabled(node.enabled);
                check.setOnCheckedChangeListener((v, checked) -> {
                    ((Function1<Object, ?>) node.onValueChange).invoke(checked);
                    afterEvent.run();
                });
                return check;
            }
            case "image": {
                ImageView image = new ImageView(context);
                if (node.value instanceof Bitmap) {
                    image.setImageBitmap((Bitmap) node.value);
                } else {
                    image.setImageResource(node.drawable);
                }
                image.setContentDescription(node.text);
                return image;
            }
            case "progress":
                return new ProgressBar(context);
            default: {
                LinearLayout layout = new LinearLayout(context);
                // Only the orientation and the children carry over, so a row or column here gets
                // none of the arrangement, alignment or padding that Compose's Row and Column
                // apply.
                layout.setOrientation("row".equals(node.kind) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                if (node.onClick != null) {
                    // A clickable layout node (a row): its texts are its description.
                    layout.setContentDescription(node.allText());
                    layout.setOnClickListener(v -> {
                        ((Function0<?>) node.onClick).invoke();
                        afterEvent.run();
                    });
                }
                for (UiNode child : node.children) {
                    layout.addView(view(context, child, afterEvent));
                }
                return layout;
            }
        }
    }

    /** A Compose colour (sRGB ARGB in the high 32 bits) as an Android colour int. */
    private static int argb(long color) {
        // The high 32 bits are read as they stand, unlike Compose's toArgb, which first converts a
        // colour that is not in sRGB.
        return (int) (color >>> 32);
    }
}
