// Stand-in for the B4A DateUtils library module (outside code): this app only declares it.
package b4a.example;

public class dateutils {
}
