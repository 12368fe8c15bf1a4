/*
 * Builds an nr.a_2 from the two constructor arguments and keeps it in a final field.
 */
package app.network.client;

public final class ClientHolder {

    public final nr.a_2 clientImpl;

    public ClientHolder(final tr.a_2 config, final nr.b_2.a_2 clientCallbacks) {
        clientImpl = new nr.a_2(config, clientCallbacks);
    }
}
