// Stand-in for the trading platform's protocol library, which can't be had: the stand-in's own carrier that names the
// endpoint of a feed or an action on the wire.
package com.fenvetro.pipestone.api.protocol.data;

/** A feed's subscription or an action's request: the endpoint's name and its parameters (null when it takes none). */
public final class EndpointCall {
    private String endpoint;
    private Object params;

    private EndpointCall() {
    }

    public EndpointCall(String endpoint, Object params) {
        this.endpoint = endpoint;
        this.params = params;
    }

    public String getEndpoint() {
        return endpoint;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParams() {
        return (T) params;
    }

    @Override
    public String toString() {
        return endpoint + "(" + params + ")";
    }
}
