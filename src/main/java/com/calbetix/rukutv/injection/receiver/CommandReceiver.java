/*
 * Broadcast receiver that sends a keypress request to a configured URL. onReceive reads the URL
 * from ContextHelper and the KeypressValues from the intent's "keypress" extra, then starts a
 * KeypressTask so the request runs off the main thread. The task wraps the URL and the values'
 * getValues() in RequestParams, wraps those in a RequestConfig, and executes a RokuRequest of type
 * keypress. Neither success nor failure is reported back.
 */
package com.calbetix.rukutv.injection.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import unnamed.ContextHelper;
import unnamed.KeypressValues;
import unnamed.RequestConfig;
import unnamed.RequestParams;
import unnamed.RokuRequest;
import unnamed.RokuRequestListener;
import unnamed.RokuRequestType;

public class CommandReceiver extends BroadcastReceiver {

    public static final String className = CommandReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent carries no keypress, so the broadcast is dropped.
        if (intent == null)
            return;
        String url = ContextHelper.getUrl(context);
        KeypressValues values = (KeypressValues) intent.getSerializableExtra("keypress");
        // The receiver returns right after starting the task and does not wait for the request.
        new KeypressTask(url, values).execute();
    }

    public static class KeypressTask extends AsyncTask<Void, Void, Void> {

        public String url;
        public KeypressValues keypressValues;

        public KeypressTask(String url, KeypressValues keypressValues) {
            this.url = url;
            this.keypressValues = keypressValues;
        }

        @Override
        public Void doInBackground(Void... voids) {
            sendKeypress(keypressValues);
            return null;
        }

        public final void sendKeypress(KeypressValues keypressKeyValue) {
            // The URL captured when the broadcast arrived is combined with the keypress values.
            RequestParams requestParams = new RequestParams(url, keypressKeyValue.getValues());
            RequestConfig requestConfig = new RequestConfig(requestParams, null);
            // Both callbacks are empty, so the request's outcome is ignored.
            RokuRequest rokuRequest = new RokuRequest(requestConfig, new RokuRequestListener() {
                @Override
                public void onSuccess(RokuRequest.Result result) {

                }

                @Override
                public void onFailure(RokuRequestType requestType, RokuRequest.Result result) {

                }
            });

            rokuRequest.execute(RokuRequestType.keypress);
        }

    }
}
