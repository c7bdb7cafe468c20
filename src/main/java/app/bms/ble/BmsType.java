/*
 * Protocol variants a connection can be detected as; connections start UNKNOWN.
 */
package app.bms.ble;

public enum BmsType {
    JK_STANDARD,
    JK_LEGACY,
    ANT,
    UNKNOWN
}
