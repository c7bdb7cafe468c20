package ui.model;

/** CONNECTED while at least one slot has a saved address. */
public enum ConnectionStatus {
    DISCONNECTED,
    CONNECTED
}
