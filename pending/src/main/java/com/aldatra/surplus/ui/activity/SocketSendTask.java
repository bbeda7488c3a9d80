package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.model.data.socket.SocketClient;

public final class SocketSendTask implements x8.a_2 {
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
                    SocketClient.send(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return l8.w_2.a;
            default:
                int i2 = TradeGameActivity.DEFAULT_MODE;
                try {
                    SocketClient.send(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return l8.w_2.a;
        }
    }
}
