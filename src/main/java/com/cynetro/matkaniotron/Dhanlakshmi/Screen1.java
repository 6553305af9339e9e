/*
 * Builds the app's first screen. $define creates a vertical arrangement, the PanelList game grid
 * and a Web component, and registers each one in the form environment under its field name.
 * Initialize draws the grid in the arrangement before it reads the start value. When that value is
 * a list, its last item, a dictionary, goes to a Screen1$frame0 keyed by the first item and is
 * then logged as JSON. A tap on a grid tile is only logged.
 */
package com.cynetro.matkaniotron.Dhanlakshmi;

import android.util.Log;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.util.YailList;
import com.google.youngandroid.runtime;
import com.zendebex.list.panellist.PanelList;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;

/**
 * The app's first screen: PanelList1 draws the game grid in VerticalArrangement1, and Screen1$frame0
 * is applied to the start value.
 */
public class Screen1 extends Form {
  /**
   * Names and type lists in the form that runtime.callComponentMethod and callYailPrimitive take.
   * Each alias below is the same object, so firebaseComponentName is the symbol Web1, the name
   * that $define registers Web1 under.
   */
  static final SimpleSymbol frameProcName = new SimpleSymbol("proc");
  static final SimpleSymbol dictionaryVarName = new SimpleSymbol("xsubkey");
  static final SimpleSymbol keyVarName = new SimpleSymbol("key");
  static final SimpleSymbol adminDbComponent = new SimpleSymbol("Web1");
  static final SimpleSymbol firebaseComponentName = adminDbComponent;
  static final SimpleSymbol adminDbMethodName = new SimpleSymbol("UriEncode");
  static final SimpleSymbol dataLookupMethod = adminDbMethodName;
  static final SimpleSymbol firebaseMethodName = new SimpleSymbol("UriDecode");
  static final LList adminDbArgTypes = LList.list1(new SimpleSymbol("text"));
  static final LList dataLookupArgTypes = adminDbArgTypes;
  static final LList firebaseMethodArgTypes = adminDbArgTypes;
  /**
   * Three types, one per argument of yail-dictionary-lookup and yail-dictionary-set-pair: the
   * dictionary, the key and a value.
   */
  static final LList dictLookupArgTypes = LList.list3(new SimpleSymbol("dictionary"), new SimpleSymbol("key"), new SimpleSymbol("any"));
  static final LList dictSetPairArgTypes = dictLookupArgTypes;

  public VerticalArrangement VerticalArrangement1;
  public PanelList PanelList1;
  public Web Web1;

  @Override
  public void $define() {
    VerticalArrangement1 = new VerticalArrangement(this);
    addToFormEnvironment("VerticalArrangement1", VerticalArrangement1);
    PanelList1 = new PanelList(this);
    addToFormEnvironment("PanelList1", PanelList1);
    Web1 = new Web(this);
    addToFormEnvironment("Web1", Web1);
  }

  @Override
  protected boolean handleEvent(Object component, String eventName, Object[] args) throws Throwable {
    if (component == this && eventName.equals("Initialize")) {
      Screen1$Initialize();
      return true;
    }
    if (component == PanelList1 && eventName.equals("OnGameItemClicked")) {
      PanelList1$OnGameItemClicked(args[0], args[1]);
      return true;
    }
    return false;
  }

  public void Screen1$Initialize() throws Throwable {
    // The grid is drawn first so that it still shows when the start value then raises an error;
    // ScreensTest checks that the arrangement keeps its one child.
    PanelList1.CreateCardViewGameGrid(VerticalArrangement1);
    // A start value is a list of the key and the dictionary; without the key, key stays unbound.
    Object startValue = getStartValue();
    if (startValue instanceof YailList) {
      YailList start = (YailList) startValue;
      Object dictionary = start.get(start.size() - 1);
      Screen1$frame0 frame = new Screen1$frame0();
      // Item 0 is the key only when a second item follows. For ["k", {"k": "v"}], ScreensTest
      // expects {"k":"v","admin_db":"v"} in the log, and "not found" as admin_db for key "x".
      frame.key = start.size() > 1 ? start.get(0) : Screen1.class.getPackage();
      frame.setDictionaryPairProc.apply1(dictionary);
      // Runs only if apply1 returns; a YailRuntimeError from it skips this log and is logged by
      // Form.dispatchEvent instead.
      Log.i("Screen1", runtime.getDisplayRepresentation(dictionary));
    }
  }

  public void PanelList1$OnGameItemClicked(Object gameName, Object position) {
    Log.i("Screen1", "OnGameItemClicked " + gameName + " at " + position);
  }
}
