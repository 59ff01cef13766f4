// Stand-in for Meteor Client's ChatUtils: keeps every chat line it was given.
package meteordevelopment.meteorclient.utils.player;

import java.util.ArrayList;
import java.util.List;

public final class ChatUtils {
    public static final List<String> MESSAGES = new ArrayList<>();

    private ChatUtils() {}

    public static void errorPrefix(String prefix, String message, Object... args) {
        MESSAGES.add("[" + prefix + "] " + String.format(message, args));
    }
}
