/*
 * Screen of menu buttons. Four of them open one shared content screen, each with its own JSON
 * link. The fifth opens the app's store page. The four content buttons first ask the nested
 * AppStatus singleton whether the device is online. AppStatus keeps a static application context
 * that getInstance sets, so getInstance has to run before isOnline.
 */
package com.galrafen.kelumprabashkumara.captainamda;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

public class FunWitharayiBro extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fun_witharayi_bro);
    }

    /**
     * Each of the four content handlers follows the same pattern and differs only in the URL. The
     * URL goes under the "mylink" extra for Facebook.MainActivity. When offline, a long toast
     * appears and no activity starts.
     */
    public void click_button_fun(View view) {

        if(AppStatus.getInstance(this).isOnline()){
            Intent myIntent = new Intent(this, com.galrafen.kelumprabashkumara.captainamda.Facebook.MainActivity.class);
            myIntent.putExtra("mylink", "https://content-host.example/gallery.json");
            this.startActivity(myIntent);
        }else{
            Toast.makeText(FunWitharayiBro.this,"Please Connect Your Device to the Internet", Toast.LENGTH_LONG).show();
        }




    }

    public void click_button_danuma(View view) {

        if(AppStatus.getInstance(this).isOnline()){
            Intent myIntent = new Intent(this, com.galrafen.kelumprabashkumara.captainamda.Facebook.MainActivity.class);
            myIntent.putExtra("mylink", "https://content-host.example/danumatayamak.json");
            this.startActivity(myIntent);
        }else{
            Toast.makeText(FunWitharayiBro.this,"Please Connect Your Device to the Internet", Toast.LENGTH_LONG).show();
        }

    }

    public void click_button_nisadas(View view) {

        if(AppStatus.getInstance(this).isOnline()){
            Intent myIntent = new Intent(this, com.galrafen.kelumprabashkumara.captainamda.Facebook.MainActivity.class);
            myIntent.putExtra("mylink", "https://content-host.example/sinhala_quotes/all_quotes_in_one.json");
            this.startActivity(myIntent);
        }else{
            Toast.makeText(FunWitharayiBro.this,"Please Connect Your Device to the Internet", Toast.LENGTH_LONG).show();
        }




    }

    public void click_button_think(View view) {

        if(AppStatus.getInstance(this).isOnline()){
            Intent myIntent = new Intent(this, com.galrafen.kelumprabashkumara.captainamda.Facebook.MainActivity.class);
            myIntent.putExtra("mylink", "https://content-host.example/sinhala_quotes/somethig_to_think.json");
            this.startActivity(myIntent);
        }else{
            Toast.makeText(FunWitharayiBro.this,"Please Connect Your Device to the Internet", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * There is no connectivity check here. The ACTION_VIEW intent with the store URL goes to
     * whichever app on the device handles it.
     */
    public void click_button_rate(View view) {
        String url = "https://play.google.com/store/apps/details?id=com.galrafen.kelumprabashkumara.captainamda";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }


    /**
     * An eagerly created singleton. Its static context is replaced on every getInstance call, and
     * isOnline reads it.
     */
    public static class AppStatus {

        private static AppStatus instance = new AppStatus();
        static Context context;
        ConnectivityManager connectivityManager;
        NetworkInfo mobileInfo;
        NetworkInfo wifiInfo;
        // Last known state, returned when the check throws
        boolean connected = false;

        /**
         * Storing the application context rather than the caller keeps the static field from
         * holding on to an Activity.
         */
        public static AppStatus getInstance(Context ctx) {
            context = ctx.getApplicationContext();
            return instance;
        }

        /**
         * Returns true only when an active network exists and reports both available and
         * connected. A null active network gives false.
         */
        public boolean isOnline() {
            try {
                connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

                connected = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
                return connected;


            } catch (Exception e) {
                System.out.println("CheckConnectivity Exception: " + e.getMessage());
                Log.v("connectivity", e.toString());
            }
            // Reached only after an exception, such as a null context when getInstance was never
            // called. It returns the previous result, which is false if no check has succeeded
            // yet.
            return connected;
        }
    }
}
