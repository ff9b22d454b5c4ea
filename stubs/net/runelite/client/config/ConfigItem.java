// Stand-in for the game client's API.
package net.runelite.client.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigItem {
    int position() default 0;

    String keyName();

    String name();

    String description();

    boolean secret() default false;

    String titleSection() default "";
}
