/*
 * Works out the device's IP address once, during construction, and getIPaddress returns the stored
 * string. NetwordDetect looks for a connected Wi-Fi network and a connected mobile network. Wi-Fi
 * gives the address reported by WifiManager, and mobile gives the first suitable address found on
 * any network interface. When neither network is connected the stored address stays null.
 */
package com.jalvovex.creator.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.util.Log;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class GetIpAddressOfNetwork {

    Context mContext;
    String IPaddress;
    Boolean IPValue;

    public GetIpAddressOfNetwork(Context mContext) {
        this.mContext = mContext;
        NetwordDetect();
    }

    /**
     * Every network the ConnectivityManager reports is checked, so each flag ends up true if any
     * network of that type is connected.
     */
    private void NetwordDetect() {

        boolean WIFI = false;

        boolean MOBILE = false;

        ConnectivityManager CM = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] networkInfo = CM.getAllNetworkInfo();

        for (NetworkInfo netInfo : networkInfo) {

            // Type names are compared case-insensitively against "WIFI" and "MOBILE"; a network
            // without a type name counts as neither.
            if ("WIFI".equalsIgnoreCase(netInfo.getTypeName()))

                if (netInfo.isConnected())

                    WIFI = true;

            if ("MOBILE".equalsIgnoreCase(netInfo.getTypeName()))

                if (netInfo.isConnected())

                    MOBILE = true;
        }

        if(WIFI == true)

        {
            IPaddress = GetDeviceipWiFiData();
        }


        // The mobile lookup runs after the Wi-Fi one, so when both networks are connected the
        // mobile result overwrites the Wi-Fi address.
        if(MOBILE == true)
        {
            IPaddress = GetDeviceipMobileData();
        }

    }

    /**
     * Interfaces and addresses are visited in the order NetworkInterface lists them, so the result
     * can be an IPv4 or an IPv6 address. The method returns null when no address qualifies or when
     * the lookup throws.
     */
    private String GetDeviceipMobileData(){
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface networkinterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = networkinterface.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Returns the first non-loopback, non-link-local address of any interface.
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("Current IP", ex.toString());
        }
        return null;
    }

    private String GetDeviceipWiFiData()

    {
        WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        return ip ;
    }

    public String getIPaddress(){
        return  IPaddress;

    }
}
