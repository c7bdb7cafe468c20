/*
 * Holds five composable-lambda wrappers built once at class load, each around one shared button or
 * icon lambda; PairingScreenContent passes the two slot wrappers to its buttons.
 */
package app.bluetooth.pairing;

public abstract class PairingComposables {
  public static final k0.b_2 scanButtonContent;
  public static final k0.b_2 primaryBmsButtonContent;
  public static final k0.b_2 secondaryBmsButtonContent;
  public static final k0.b_2 refreshIconContent;
  public static final k0.b_2 closeButtonContent;
  static {
    // Each wrapper is built around a singleton, so every screen shares the same lambda instances.
    scanButtonContent = new k0.b_2(310109208, PairingButtonContent.scanButton, false);
    primaryBmsButtonContent = new k0.b_2(-2041426267, PairingButtonContent.primaryBmsButton, false);
    secondaryBmsButtonContent = new k0.b_2(-953193892, PairingButtonContent.secondaryBmsButton, false);
    refreshIconContent = new k0.b_2(-1443229321, RefreshIconContent.refreshIcon, false);
    closeButtonContent = new k0.b_2(-1775125914, PairingButtonContent.closeButton, false);
  }
}
