package standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Part of the stand-in setting under Robolectric: Robolectric's own shadow of libcore's
 * InetAddressUtils parses a "numeric" address by resolving it, so once the hosts file maps the
 * app's host names, every name counts as an IP literal and the Aliyun OSS SDK refuses its
 * https endpoint. As on a device, only literal addresses are numeric here (robolectric.properties).
 */
@Implements(className = "libcore.net.InetAddressUtils", minSdk = 29, isInAndroidSdk = false)
public class ShadowLiteralAddresses {

    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        if (address == null || !(address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.matches("\\[?[0-9a-fA-F:.]*:[0-9a-fA-F:.%\\w]*]?"))) {
            return null;
        }
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
