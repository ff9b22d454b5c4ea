// Stand-in for the game client's API.
package net.runelite.client.config;

public interface Config {
}
