// Stand-in of Forge 47: an event on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
