// Stand-in for Meteor Client's MeteorAddon, the "meteor" entrypoint type.
package meteordevelopment.meteorclient.addons;

public abstract class MeteorAddon {
    public abstract void onInitialize();

    public abstract String getPackage();
}
