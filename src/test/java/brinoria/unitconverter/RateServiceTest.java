package brinoria.unitconverter;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The rate API's replacement, reached by its real name as the app reaches it. */
@RunWith(AppTestRunner.class)
public class RateServiceTest {

    private static HttpURLConnection convert(String pair) throws Exception {
        return (HttpURLConnection) new URL("http://free.currencyconverterapi.com/api/v3/convert?q="
                + pair + "&compact=ultra").openConnection();
    }

    private static double rate(String pair) throws Exception {
        try (InputStream in = convert(pair).getInputStream()) {
            return new JSONObject(new Scanner(in).useDelimiter("\\A").next()).getDouble(pair);
        }
    }

    @Test
    public void rateOfAPairIsTheInverseOfItsReverseAndUnknownCodesAreRefused() throws Exception {
        assertEquals(1.0, rate("INR_USD") * rate("USD_INR"), 1e-4);
        assertEquals(400, convert("INR_XYZ").getResponseCode());
    }
}
