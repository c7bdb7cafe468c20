/*
 * An immutable value that the view model's state flow holds; every change builds a new instance
 * through copy, so readers never see a half-updated state.
 */
package ui.model;

/**
 * The dashboard's whole state: connection status, both packs and their saved addresses. Bit i of
 * the copy mask keeps the source's value of parameter i.
 */
public final class BmonUiState {
    public final ConnectionStatus connectionStatus;
    public final BmsData bms1;
    public final BmsData bms2;
    public final String bms1Address;
    public final String bms2Address;
    public final boolean scanning;

    public BmonUiState(ConnectionStatus connectionStatus, BmsData bms1, BmsData bms2, String bms1Address,
                       String bms2Address, boolean scanning) {
        this.connectionStatus = connectionStatus;
        this.bms1 = bms1;
        this.bms2 = bms2;
        this.bms1Address = bms1Address;
        this.bms2Address = bms2Address;
        this.scanning = scanning;
    }

    public BmonUiState() {
        // The starting state: disconnected, two empty packs, no saved addresses, no scan.
        this(ConnectionStatus.DISCONNECTED, new BmsData(), new BmsData(), null, null, false);
    }

    /**
     * Example: mask 57 is 1 + 8 + 16 + 32, so status, both addresses and scanning come from src
     * and only bms1 and bms2 from the arguments, which is how UpdateLoopJob swaps in new frames.
     */
    public static BmonUiState copy(BmonUiState src, ConnectionStatus connectionStatus, BmsData bms1, BmsData bms2,
                                   String bms1Address, String bms2Address, boolean scanning, int mask) {
        return new BmonUiState(
                (mask & 1) != 0 ? src.connectionStatus : connectionStatus,
                (mask & 2) != 0 ? src.bms1 : bms1,
                (mask & 4) != 0 ? src.bms2 : bms2,
                (mask & 8) != 0 ? src.bms1Address : bms1Address,
                (mask & 16) != 0 ? src.bms2Address : bms2Address,
                (mask & 32) != 0 ? src.scanning : scanning);
    }
}
