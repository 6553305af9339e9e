/*
 * Builds the payment screen, which acts on its start value only when one of four comparisons
 * accepts the first item. $define registers the Web component and four global text values, UPI,
 * Card, NetBanking and Wallet, in the form environment. Initialize gives the start value's first
 * item to both a payment$frame0, which holds the four comparisons, and a payment$frame1, which is
 * applied to the dictionary in the last item. An accepted method logs the changed dictionary as
 * JSON, and any other method logs a rejection.
 */
package com.cynetro.matkaniotron.Dhanlakshmi;

import android.util.Log;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.util.YailList;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;

/**
 * The payment screen: when the method in the start value is one of the four that it accepts,
 * payment$frame1 is applied to the dictionary in the start value.
 */
public class payment extends Form {
    static final SimpleSymbol methodVarName = new SimpleSymbol("method");
    static final SimpleSymbol upiGlobalName = new SimpleSymbol("upi");
    static final SimpleSymbol cardGlobalName = new SimpleSymbol("card");
    static final SimpleSymbol netBankingGlobalName = new SimpleSymbol("netbanking");
    static final SimpleSymbol walletGlobalName = new SimpleSymbol("wallet");
    /**
     * Two any types, one per argument of yail-equal?, which in runtime compares numbers as numbers
     * and anything else by its display text.
     */
    static final LList equalArgTypes = LList.list2(new SimpleSymbol("any"), new SimpleSymbol("any"));
    static final SimpleSymbol frameProcName = new SimpleSymbol("proc");
    static final SimpleSymbol dictionaryVarName = new SimpleSymbol("xsubkey");
    static final SimpleSymbol adminDbComponent = new SimpleSymbol("Web1");
    static final SimpleSymbol firebaseComponentName = adminDbComponent;
    static final SimpleSymbol adminDbMethodName = new SimpleSymbol("UriEncode");
    static final SimpleSymbol dataLookupMethod = adminDbMethodName;
    static final SimpleSymbol firebaseMethodName = new SimpleSymbol("UriDecode");
    static final LList adminDbArgTypes = LList.list1(new SimpleSymbol("text"));
    static final LList dataLookupArgTypes = adminDbArgTypes;
    static final LList firebaseMethodArgTypes = adminDbArgTypes;
    static final LList dictLookupArgTypes = LList.list3(new SimpleSymbol("dictionary"), new SimpleSymbol("key"), new SimpleSymbol("any"));
    static final LList dictSetPairArgTypes = dictLookupArgTypes;

    public Web Web1;

    @Override
    public void $define() {
        Web1 = new Web(this);
        addToFormEnvironment("Web1", Web1);
        // Each method's display text is stored as a global value under its symbol's name, so a
        // lookup of upi gives UPI.
        addToFormEnvironment(upiGlobalName.toString(), "UPI");
        addToFormEnvironment(cardGlobalName.toString(), "Card");
        addToFormEnvironment(netBankingGlobalName.toString(), "NetBanking");
        addToFormEnvironment(walletGlobalName.toString(), "Wallet");
    }

    @Override
    protected boolean handleEvent(Object component, String eventName, Object[] args) throws Throwable {
        if (component == this && eventName.equals("Initialize")) {
            payment$Initialize();
            return true;
        }
        return false;
    }

    public void payment$Initialize() throws Throwable {
        // A start value is a list of the payment method and the dictionary; without the method, it
        // stays unbound.
        Object startValue = getStartValue();
        if (startValue instanceof YailList) {
            YailList start = (YailList) startValue;
            // The dictionary is the last item, whether or not a method comes first.
            Object dictionary = start.get(start.size() - 1);
            payment$frame0 comparisons = new payment$frame0();
            payment$frame1 frame = new payment$frame1();
            // One chained assignment gives both frames the same value: item 0 when a second item
            // follows, else a Package object, which ScreensTest expects to be reported as the
            // unbound variable method.
            comparisons.boundValue = frame.boundValue = start.size() > 1 ? start.get(0) : payment.class.getPackage();
            // App Inventor's "or": the comparisons run in order until one is not false
            if (comparisons.firstComparison.apply0() != Boolean.FALSE
                    || comparisons.secondComparison.apply0() != Boolean.FALSE
                    || comparisons.thirdComparison.apply0() != Boolean.FALSE
                    || comparisons.fourthComparison.apply0() != Boolean.FALSE) {
                // Reached when a comparison gives anything but the Boolean.FALSE object, which is
                // tested by identity. For ["Wallet", {"Wallet": "w-1"}], ScreensTest expects
                // {"Wallet":"w-1","admin_db":"w-1"} to be logged next.
                frame.setDictionaryPairProc.apply1(dictionary);
                Log.i("payment", runtime.getDisplayRepresentation(dictionary));
            } else {
                // Reached only when all four comparisons gave Boolean.FALSE. A text method shows
                // as itself, so ["Cash", {...}] logs "The payment method Cash is not accepted".
                Log.i("payment", "The payment method " + runtime.getDisplayRepresentation(frame.boundValue) + " is not accepted");
            }
        }
    }
}
