package SyriLia;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;
import net.runelite.client.config.ConfigTitleSection;
import net.runelite.client.config.Title;

@ConfigGroup("ZulrahSwapperConfig")
public interface ZulrahSwapperConfig extends Config{
    @ConfigTitleSection(
            keyName = "mainConfig",
            name = "Main Config",
            description = "",
            position = 0
    )
    default Title getMainTitle() {
        return new Title();
    }

    @ConfigItem(
            position = 0,
            keyName = "apiKey",
            name = "Key",
            description = "Input the key provided here.",
            secret = true,
            titleSection = "mainConfig"
    )
    default String getApiKey() {
        return "";
    }

    @ConfigItem(
            position = 3,
            keyName = "miniDelay",
            name = "Absolute Delay Min",
            description = "",
            titleSection = "mainConfig"
    )
    default int getMiniDelay() {
        return 20;
    }

    @ConfigItem(
            position = 4,
            keyName = "maxiDelay",
            name = "Absolute Delay Max",
            description = "",
            titleSection = "mainConfig"
    )
    default int getMaxiDelay() {
        return 150;
    }

    @ConfigItem(
            position = 5,
            keyName = "target",
            name = "Delay Target",
            description = "",
            titleSection = "mainConfig"
    )
    default int getDelayTarget() {
        return 80;
    }

    @ConfigItem(
            position = 6,
            keyName = "deviation",
            name = "Delay Deviation",
            description = "",
            titleSection = "mainConfig"
    )
    default int getDelayDeviation() {
        return 10;
    }

    @ConfigTitleSection(
            keyName = "botConfig",
            name = "Bot Config",
            description = "",
            position = 1
    )
    default Title getBotTitle() {
        return new Title();
    }

    @ConfigItem(
            position = 1,
            keyName = "veng",
            name = "Auto Veng",
            description = "Automatically cast Veng",
            titleSection = "botConfig"
    )
    default boolean isAutoVeng() {
        return true;
    }

    @ConfigItem(
            position = 2,
            keyName = "useOffensives",
            name = "Use Offensive Pray",
            description = "Enables offensive pray swaps.",
            titleSection = "botConfig"
    )
    default boolean isUseOffensives() {
        return true;
    }

    @ConfigItem(
            position = 3,
            keyName = "magePray",
            name = "Mage Prayer",
            description = "Augury or Mystic Might",
            titleSection = "botConfig"
    )
    default MagePrayer getMagePrayer() {
        return MagePrayer.AUGURY;
    }

    @ConfigItem(
            position = 4,
            keyName = "rangePray",
            name = "Range Prayer",
            description = "Rigour or Mystic Might",
            titleSection = "botConfig"
    )
    default RangePrayer getRangePrayer() {
        return RangePrayer.RIGOUR;
    }

    @ConfigItem(
            position = 5,
            keyName = "mage",
            name = "Mage Gearswap",
            description = "Mage Gearswap Item Id's",
            titleSection = "botConfig"
    )
    default String getMageGearswap(){
        return "0";
    }

    @ConfigItem(
            position = 6,
            keyName = "range",
            name = "Range Gearswap",
            description = "Range Gearswap Item Id's",
            titleSection = "botConfig"
    )
    default String getRangeGearswap(){
        return "0";
    }
}
