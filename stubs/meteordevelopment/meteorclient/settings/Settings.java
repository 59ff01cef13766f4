// Stand-in for Meteor Client's Settings.
package meteordevelopment.meteorclient.settings;

import java.util.ArrayList;
import java.util.List;

public class Settings {
    public final List<SettingGroup> groups = new ArrayList<>();

    public SettingGroup getDefaultGroup() {
        return groups.isEmpty() ? createGroup("General") : groups.getFirst();
    }

    public SettingGroup createGroup(String name) {
        SettingGroup group = new SettingGroup(name);
        groups.add(group);
        return group;
    }
}
