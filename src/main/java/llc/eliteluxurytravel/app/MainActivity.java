/*
 * Empty subclass, so this activity inherits all of Capacitor's BridgeActivity behavior unchanged.
 */
package llc.eliteluxurytravel.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
