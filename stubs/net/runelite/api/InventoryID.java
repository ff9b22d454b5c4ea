// Stand-in for the game client's API.
package net.runelite.api;

public enum InventoryID {
    INVENTORY
}
