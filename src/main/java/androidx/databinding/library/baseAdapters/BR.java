package androidx.databinding.library.baseAdapters;

/** Data binding field ids (BR) that the binding code reads; 0 stands for "all fields". */
public class BR {
  public static final int _all = 0;
}
