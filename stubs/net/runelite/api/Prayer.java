// Stand-in for the game client's API.
package net.runelite.api;

public enum Prayer {
    PROTECT_FROM_MAGIC, PROTECT_FROM_MISSILES, EAGLE_EYE, MYSTIC_MIGHT, RIGOUR, AUGURY
}
