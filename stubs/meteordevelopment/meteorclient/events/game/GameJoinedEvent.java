// Stand-in for Meteor Client's GameJoinedEvent.
package meteordevelopment.meteorclient.events.game;

public class GameJoinedEvent {
}
