// Stand-in for Meteor Client's GameLeftEvent.
package meteordevelopment.meteorclient.events.game;

public class GameLeftEvent {
}
