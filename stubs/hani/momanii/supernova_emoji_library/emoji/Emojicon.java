// Stands in for the emoji keyboard library's emoji (not available here): its text.
package hani.momanii.supernova_emoji_library.emoji;

public class Emojicon {
    private final String emoji;

    public Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }
}
