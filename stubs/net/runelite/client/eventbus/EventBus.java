// Stand-in for the game client's API.
package net.runelite.client.eventbus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EventBus {
    private record Subscription(Class<?> eventClass, Object subscriber, Consumer<Object> consumer) {
    }

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    public <T> void subscribe(Class<T> eventClass, Object subscriber, Consumer<T> consumer) {
        subscriptions.add(new Subscription(eventClass, subscriber, e -> consumer.accept(eventClass.cast(e))));
    }

    public void unregister(Object subscriber) {
        subscriptions.removeIf(s -> s.subscriber() == subscriber);
    }

    public void post(Object event) {
        for (Subscription s : subscriptions) {
            if (s.eventClass().isInstance(event)) {
                s.consumer().accept(event);
            }
        }
    }
}
