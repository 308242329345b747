// Stands in for the emoji popup of the outside emoji keyboard library (not available here):
// a PopupWindow over the keyboard that shows a fixed set of emoji and reports taps.
package hani.momanii.supernova_emoji_library.Helper;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.laotiankeyboard.laokeyboard.R;

import hani.momanii.supernova_emoji_library.emoji.Emojicon;

public class EmojiconsPopup extends PopupWindow {
    public interface OnEmojiconBackspaceClickedListener { void onEmojiconBackspaceClicked(View v); }
    public interface OnSoftKeyboardOpenCloseListener { void onKeyboardOpen(int keyBoardHeight); void onKeyboardClose(); }

    public static final String[] EMOJI = {"😀", "😂", "😍", "😎", "😢", "😡", "👍", "👏", "🙏", "❤", "🔥", "🎉"};

    /** The popup's content: R.layout.emojicons. */
    public View rootView;
    public EmojiconGridView.OnEmojiconClickedListener onEmojiconClickedListener;
    public OnEmojiconBackspaceClickedListener onEmojiconBackspaceClickedListener;
    /** Hears onKeyboardClose() when the popup's ABC button goes back to the keyboard. */
    public OnSoftKeyboardOpenCloseListener onSoftKeyboardOpenCloseListener;

    public EmojiconsPopup(View rootView, Context context, boolean useSystemDefault) {
        super(context);
        this.rootView = rootView;
        // Uses rootView itself as the content, with a twelve-emoji grid; the library builds its
        // own paged emoji view and only measures against rootView.
        setContentView(rootView);
        GridView grid = rootView.findViewById(R.id.emoji_grid);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, EMOJI));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (onEmojiconClickedListener != null) onEmojiconClickedListener.onEmojiconClicked(new Emojicon(EMOJI[position]));
        });
        rootView.findViewById(R.id.emoji_backspace).setOnClickListener(v -> {
            if (onEmojiconBackspaceClickedListener != null) onEmojiconBackspaceClickedListener.onEmojiconBackspaceClicked(v);
        });
        rootView.findViewById(R.id.emoji_close).setOnClickListener(v -> {
            if (onSoftKeyboardOpenCloseListener != null) onSoftKeyboardOpenCloseListener.onKeyboardClose();
        });
    }

    /** Listens to the content's layout; it lets go of the view tree once the popup has been closed. */
    public void setSizeForSoftKeyboard() {
        // Never measures the keyboard or calls onKeyboardOpen, which the library's listener does
        // on each layout.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!isShowing()) rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
