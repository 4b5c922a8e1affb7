package com.prinovik.popGames;

/**
 * Binding variable ids, as the data-binding compiler numbers them in DataBinderMapperImpl.BrIds,
 * but for confirmText (48) and cancelText (4), which the tips dialog's binding sets and notifies
 * under those numbers.
 */
public class BR {
  public static final int _all = 0;
  public static final int msg = 1;
  public static final int data = 2;
  public static final int bonus = 3;
  public static final int cancelText = 4;
  public static final int type = 5;
  public static final int showCheckBox = 6;
  public static final int gameitem = 7;
  public static final int price = 8;
  public static final int record = 9;
  public static final int rank3Str = 10;
  public static final int text = 11;
  public static final int member_gold = 12;
  public static final int qqStr = 13;
  public static final int cash = 14;
  public static final int day = 15;
  public static final int bean = 16;
  public static final int isGame = 17;
  public static final int selectedPage = 18;
  public static final int item = 19;
  public static final int gameItem = 20;
  public static final int todayGold = 21;
  public static final int count = 22;
  public static final int birth = 23;
  public static final int list = 24;
  public static final int cancelStr = 25;
  public static final int allMoney = 26;
  public static final int str = 27;
  public static final int titleStr = 28;
  public static final int phoneNumber = 29;
  public static final int isShowBg = 30;
  public static final int isShowUser = 31;
  public static final int member_integral = 32;
  public static final int hint = 33;
  public static final int name = 34;
  public static final int gameList = 35;
  public static final int gameMode = 36;
  public static final int taskNotice = 37;
  public static final int status = 38;
  public static final int checkBoxText = 39;
  public static final int img = 40;
  public static final int giftName = 41;
  public static final int gold_coin = 42;
  public static final int goldRecordBean = 43;
  public static final int title = 44;
  public static final int isShowClose = 45;
  public static final int content = 46;
  public static final int giftImg = 47;
  public static final int confirmText = 48;
  public static final int imageUrl = 49;
  public static final int today = 50;
  public static final int isSelected = 51;
  public static final int messageNotice = 52;
  public static final int rank1Str = 53;
  public static final int isCompleted = 54;
  public static final int mine = 55;
  public static final int moneyStr = 56;
  public static final int msg2 = 57;
  public static final int msg1 = 58;
  public static final int confirmStr = 59;
  public static final int match = 60;
  public static final int userName = 61;
  public static final int userId = 62;
  public static final int itemCount = 63;
  public static final int member_rmb = 64;
  public static final int isSingle = 65;
  public static final int rank2Str = 66;
  public static final int isHideGold = 67;
  public static final int user = 68;
  public static final int age = 69;
  public static final int view_count = 70;
  public static final int subContent = 71;
  public static final int giftInfo = 72;
}
