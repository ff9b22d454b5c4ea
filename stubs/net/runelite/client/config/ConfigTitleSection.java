// Stand-in for the game client's API.
package net.runelite.client.config;

public @interface ConfigTitleSection {
    String keyName();

    String name();

    String description();

    int position();
}
