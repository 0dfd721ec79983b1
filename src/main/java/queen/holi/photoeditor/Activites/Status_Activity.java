/*
 * Shows a scrollable list of Holi greeting messages in English, Hindi and Gujarati, with a
 * Facebook Audience Network banner ad in the same screen. Everything is built in onCreate: the
 * layout is inflated, a banner is created, added to the layout's container and asked to load, the
 * back icon is wired, the message list is filled, and a StatusAdapter binds that list to the
 * ListView. The adView field is shared by the two lifecycle methods: onCreate creates it and
 * onDestroy releases it.
 */
package queen.holi.photoeditor.Activites;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.adapters.StatusAdapter;

import java.util.ArrayList;

import queen.holi.photoeditor.R;

public class Status_Activity extends Activity {

    public ListView statuslist;
    public ImageView back;
    /**
     * Built only after every message has been added, so the list shows all entries on its first
     * layout.
     */
    public StatusAdapter adapter;
    /**
     * Set in onCreate and read in onDestroy, which relies on onCreate having run to completion
     * first.
     */
    public AdView adView;
    /**
     * Filled in the order of the add calls below, and that order becomes the row order in the
     * list.
     */
    public ArrayList<String> messages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, because those lookups search the view tree
        // this call inflates.
        setContentView(R.layout.activity_status_);
        // FB Banner Ad
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
// Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
// Add the ad view to your activity layout
        adContainer.addView(adView);
// Request an ad
        adView.loadAd();

        statuslist= (ListView)findViewById(R.id.statuslist);

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the activity's default back handling, so tapping the icon behaves the same
                // as the system back button.
                onBackPressed();
            }
        });

        // There are 22 messages in total, mixing English, Hindi and Gujarati; several use \n
        // inside the string to break lines within a single row.
        messages.add(" Holi is a special time of year to remember those who are close to our hearts " +
                "with splashing colors! ");
        messages.add("Holi is the day to express love with colors. It is a time to show affection. " +
                "All the colors that are on you are of love.");
        messages.add("If you don’t mind, let’s play Holi");
        messages.add("Paint the canvas of your life with the most beautiful colours of nature. " +
                "Happy Holi!!");
        messages.add("May you succeed in renewing friendship and expressing heartiest love this Holi.");

        messages.add(" अच्छा हुआ जो गुजर गया फरवरी महिना । ये अंग्रेजी मोहब्बत का महिना था साहब…\n" +
                "राधा कृष्ण का प्रेम तो अब चढ़ेगा,\nरसिया पर फागुन का रंग जब चढ़ेगा ।");

        messages.add("राधा का रंग और कान्हा की पिचकारी, प्यार के रंग से रंग दो दुनिया सारी,\n" +
                "ये रंग न जाने कोई जात न कोई बोली, मुबारक हो आपको रंगो भरी होली !!");

        messages.add("भीगा के तुझे पानी में, तेरे साथ भीग जाना है ।\n" +
                "होकर रंगों से रंगीन आज,\n" +
                "अपने गालों से रंग तेरे गालों पर लगाना है ।।");

        messages.add("मथुरा की खुशबू, गोकुल का हार, वृन्दाबन की सुगंध ,बरसाने की फुहार !\n" +
                "राधा की उम्मीद, कान्हा का प्यार, मुबारक हो आपको होली का त्यौहार !!");

        messages.add("Gulaal ka Rang, Gubaaro કી માર,\n" +
                "સુરજ કી Kirne, Khushiyo kee Bahaar,\n" +
                "ચાંદ કી ચાંદની, લવ રાશિઓ,\n" +
                "Mubaarak હો Aapko ભોસલેએ રંગો કા Tyohaar.\n" +
                "સંતુષ્ટ હોળી");

        messages.add("રંગ નાખવાના બાહને છેડે સૌને, \n" +
                "મળી ફરી આજ એ મુજને.\n" +
                "સપ્ત રંગ નો છે લગાવ ,\n" +
                "હોલી ના નામ પર ન સતાવ.");

        messages.add("હું ભરી આવું રંગની મુઠ્ઠી, તું લઈ આવજે કોરુ મન,\n" +
                "કેસુડાના ફુલની સાખે,વગડો બનશે વૃંદાવન...!!!");

        messages.add("Holi is the appropriate time to celebrate the colours of our beautiful relationship. Happy Holi!");

        messages.add("Rangon Ke Tyauhar Mein Sabhi Rangon Ki Ho Bahar, Dher Sari Khushiyon Se Bhara Ho Apaka Sansar, Yahi Dua Hai Bhagavan Se Hamari Har Bar, Holi Mubarak Ho Apako Dil Se Har Bar. “Happy Holi”.");

        messages.add("हमेशा मीठी रहे आपकी बोली खुशियों से भर जाए आपकी झोली आप सबको मेरी तर\u095e से हैप्पी होली।\n\n");

        messages.add("“Holi Mein Ap Sab Ke Gam Jal Jaye Aur Rangapanchami Ke Sare Rang Apake Jivan Ko Khushiya Layen.”");

        messages.add("આપને અને આપના પરીવાર ને હોળી ના પાવન પર્વ ની શુભકામનાઓ રંગો ની જેમ આપના જીવન મા ખુશી ઓ ખીલી ઊઠે તેવી પ્રભુ પાસે પ્રાર્થના.......💐💐💐💐");

        messages.add("અળવીતરો ....😛\n\n ઘસીઘસીને નવરાવ્યો પણ મોઢામાથી ફાટ્યો નહી  કે આન્ટી , હુ  સામેવાળા નો બાબો છુ ...😒😠😜 😂\n\nહેપ્પી ધુળેટી ...");

        messages.add("ફૂલોએ ઉગવાનું છોડી દીધું\n" +
                "તારા એ ચમકવાનું છોડી દીધું\n" +
                "હોળી ના હજી બે દિવસ બાકી છે\n" +
                "તો તમે આજથી કેમ સ્નાન કરવાનું છોડી દીધું.");


        messages.add("ભગવાન કરે બધા વર્ષ ચાંદ બનીને આવે\n" +
                "દિવસનું અજવાળું શાન બનીને આવે\n" +
                "ક્યારેય દુર ના થાય તમારા ચહેરા પરથી આ ખુશી\n" +
                "આ હોળી નો તહેવાર એવો મહેમાન બનીને આવે.");

        messages.add("IF WISHES COME IN RAINBOW COLOURS THEN I WOULD SEND\nTHE BRIGHTEST ONE TO SAY HAPPY HOLI.");

        messages.add("HOLI GREETINGS TO ALL MY FRIENDS AND HINDI LOVERS AND LEARNERS.\nWISH YOU A HAPPY HOLI MAY YOUR LIFE FILLS WITH COLOURS.");


        // The adapter receives the same list object the activity holds, so any message added later
        // would need the adapter notified before the list shows it.
        adapter = new StatusAdapter(this, messages);
        statuslist.setAdapter(adapter);

    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }
}
