// Stand-in for Architectury's CommandRegistrationEvent and Event.
package dev.architectury.event.events.common;

import com.mojang.brigadier.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.commands.*;

public interface CommandRegistrationEvent {
    Event<CommandRegistrationEvent> EVENT = new Event<>(listeners -> (dispatcher, registry, selection) ->
            listeners.forEach(l -> l.register(dispatcher, registry, selection)));

    /**
     * registry is an Object here; Architectury passes a CommandBuildContext.
     */
    void register(CommandDispatcher<CommandSourceStack> dispatcher, Object registry, Commands.CommandSelection selection);

    class Event<T> {
        private final List<T> listeners = new ArrayList<>();
        private final T invoker;

        Event(Function<List<T>, T> loop) { invoker = loop.apply(listeners); }

        public T invoker() { return invoker; }
        public void register(T listener) { listeners.add(listener); }
    }
}
