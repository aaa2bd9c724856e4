// Stand-in for the Alibaba trade SDK (com.baichuan.nb_trade), a host that is not rebuilt here: only the members this app calls.
package com.baichuan.nb_trade.callback;

public interface AlibcTradeInitCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
