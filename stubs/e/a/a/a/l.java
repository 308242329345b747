// Stands in for the emoji popup of the outside emoji keyboard library (not available here):
// a PopupWindow over the keyboard that shows a fixed set of emoji and reports taps.
package e.a.a.a;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

public class l extends PopupWindow {
    public interface EmojiClicked { void onEmojiClicked(String emoji); }
    public interface BackspaceClicked { void onBackspaceClicked(View v); }
    public interface CloseClicked { void onClose(); }

    public static final String[] EMOJI = {"😀", "😂", "😍", "😎", "😢", "😡", "👍", "👏", "🙏", "❤", "🔥", "🎉"};

    /** The popup's content: R.layout.emojicons. */
    public View k;
    public EmojiClicked h;
    public BackspaceClicked i_2;
    public CloseClicked j;

    public l(View root, Context context, boolean unused) {
        super(context);
        k = root;
        setContentView(root);
        GridView grid = root.findViewById(R.id.emoji_grid);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, EMOJI));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (h != null) h.onEmojiClicked(EMOJI[position]);
        });
        root.findViewById(R.id.emoji_backspace).setOnClickListener(v -> {
            if (i_2 != null) i_2.onBackspaceClicked(v);
        });
        root.findViewById(R.id.emoji_close).setOnClickListener(v -> {
            if (j != null) j.onClose();
        });
    }
}
