/*
 * Sends a fixed payload string through SocketClient when invoked, and catches any exception so
 * that a failed send only prints a stack trace. Both action codes run the same send, so the action
 * value does not change what happens.
 */
package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.model.data.socket.SocketClient;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SocketSendTask implements Function0 {
    public final String payload;
    public final int action;

    public SocketSendTask(String str, int i) {
        this.action = i;
        this.payload = str;
    }

    @Override
    public final Object invoke() {
        String str = this.payload;
        switch (this.action) {
            case 0:
                int i = TradeGameActivity.DEFAULT_MODE;
                try {
                    // The payload is sent exactly as given at construction, and invoke returns
                    // Unit whether or not sending succeeded.
                    SocketClient.send(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                int i2 = TradeGameActivity.DEFAULT_MODE;
                try {
                    SocketClient.send(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
        }
    }
}
