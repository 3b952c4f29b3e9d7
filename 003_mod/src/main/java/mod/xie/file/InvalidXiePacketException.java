package mod.xie.file;

/**
 * Thrown when a record received on the Xie channel can't be parsed.
 */
public class InvalidXiePacketException extends Exception {
}
