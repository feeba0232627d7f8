package cn.kfandroidqf.kztctssquare;

/**
 * Data binding variable ids (BR) of the app module: 0 stands for "all fields", then the layouts' variables in
 * name order, as the data binding generator numbers them. The bindings' setVariable reads these.
 */
public class BR {
  public static final int _all = 0;
  public static final int data = 1;
  public static final int item = 2;
  public static final int model = 3;
  public static final int pageInfo = 4;
  public static final int progressLayout = 5;
  public static final int state = 6;
  public static final int title = 7;
  public static final int viewModel = 8;
}
