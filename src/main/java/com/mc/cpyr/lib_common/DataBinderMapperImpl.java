/*
 * Connects Android layout resource ids in this module to their generated ViewDataBinding classes
 * for the androidx data binding runtime, and maps layout tag strings back to those ids. A static
 * SparseIntArray turns each layout id into a small case code from 1 to 27. The single-view
 * getDataBinder switches on that code, compares the root view's tag with an expected string, and
 * then either builds the matching binding or throws. getLayoutId resolves a tag string through the
 * map held in LayoutNameLookup. collectDependencies gives the runtime fourteen further mappers, so
 * layouts that this table does not know can still be bound elsewhere.
 */
package com.mc.cpyr.lib_common;

import app.util.codec.ByteStringDecryptor;
import app.util.codec.StringDecoder;
import app.lib.common.ui.R;
import com.mc.cpyr.lib_common.AdRenderBannerNativeBinding;
import app.ui.databinding4.DialogAwardDoubleRedPacketBinding;
import app.ui.databinding4.AwardDialogBinding;
import app.ui.databinding4.DialogAwardRedPacketBinding;
import app.ui.databinding4.DialogUnRedPacketBinding;
import app.ui.databinding4.RenderInnerNativeBinding;
import app.ui.databinding4.DialogWithdrawCashBinding;
import app.ui.databinding4.RedPacketRewardBinding;
import app.ui.databinding4.SelviNiaBinding;
import app.ui.databinding4.LoadingBinding;
import app.ui.databinding4.GuideBinding;
import app.ui.databinding4.StageBinding;
import app.ui.databinding4.LotteryRedPacketBinding;
import app.ui.databinding4.LotteryRedPacketSucBinding;
import app.ui.databinding4.MoneyTaskDialogBinding;
import app.ui.databinding4.CloseableContainerBinding;
import app.ui.databinding4.CashWithdrawProgressBinding;
import app.ui.databinding4.GiftBigBinding;
import app.ui.databinding4.MineHeaderBinding;
import app.ui.databinding4.OpenRedPacketBinding;
import app.ui.databinding4.MediaCardBinding;
import app.ui.databinding4.WalletToolbarBinding;
import app.ui.databinding4.UserGoldBinding;
import app.ui.databinding4.RuleDialogBinding;
import app.ui.databinding4.AwardRedPacketBinding;
import app.ui.databinding4.ReissueBinding;
import app.ui.databinding4.MoreDialogBinding;
import app.util.text.StringBuildHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding runtime consults this mapper. It passes the layout id that was inflated plus
 * the root view or views, and expects either a binding instance or null when the layout belongs to
 * some other mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 27 matches the number of entries put below. The code values are dense,
   * starting at 1, so that 0 can stand for a layout that is not in the table.
   */
  public static final SparseIntArray layoutIdCodes = new SparseIntArray(27);

  static {
    // Each put pairs one layout resource with the case label that getDataBinder switches on.
    // Adding a layout needs a new put here, a matching case in the switch, and an entry in
    // LayoutNameLookup, all kept in step.
    layoutIdCodes.put(R.layout.libcommon_ad_render_banner_native, 1);
    layoutIdCodes.put(R.layout.libcommon_dialog_award, 2);
    layoutIdCodes.put(R.layout.libcommon_dialog_award_double_red_packet, 3);
    layoutIdCodes.put(R.layout.libcommon_dialog_award_red_packet, 4);
    layoutIdCodes.put(R.layout.libcommon_dialog_card_reissue, 5);
    layoutIdCodes.put(R.layout.libcommon_dialog_money_task, 6);
    layoutIdCodes.put(R.layout.libcommon_dialog_more_gold, 7);
    layoutIdCodes.put(R.layout.libcommon_dialog_red_packet, 8);
    layoutIdCodes.put(R.layout.libcommon_dialog_un_red_packet, 9);
    layoutIdCodes.put(R.layout.libcommon_dialog_withdraw_cash, 10);
    layoutIdCodes.put(R.layout.libcommon_fragment_cornucopia_rule_dialog, 11);
    layoutIdCodes.put(R.layout.libcommon_fragment_dial_suc_dialog, 12);
    layoutIdCodes.put(R.layout.libcommon_fragment_game_guide_dialog, 13);
    layoutIdCodes.put(R.layout.libcommon_fragment_gift_big_dialog, 14);
    layoutIdCodes.put(R.layout.libcommon_fragment_header, 15);
    layoutIdCodes.put(R.layout.libcommon_fragment_loading_dialog, 16);
    layoutIdCodes.put(R.layout.libcommon_fragment_lottery_red_packet, 17);
    layoutIdCodes.put(R.layout.libcommon_fragment_lottery_red_packet_suc, 18);
    layoutIdCodes.put(R.layout.libcommon_fragment_open_red_packet, 19);
    layoutIdCodes.put(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, 20);
    layoutIdCodes.put(R.layout.libcommon_fragment_stage_dialolg, 21);
    layoutIdCodes.put(R.layout.libcommon_intro_guide_dialog, 22);
    layoutIdCodes.put(R.layout.libcommon_layout_cash_progress, 23);
    layoutIdCodes.put(R.layout.libcommon_render_inner_native, 24);
    layoutIdCodes.put(R.layout.libcommon_view_dialog_page_template, 25);
    layoutIdCodes.put(R.layout.libcommon_view_toolbar, 26);
    // Code 27 is the highest case handled in the switch. A code put here without a matching case
    // would fall through to the null return.
    layoutIdCodes.put(R.layout.libcommon_view_user_wallet, 27);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // With no root views there is no tag to inspect, so the method returns null at once instead of
    // indexing views[0].
    if(views == null || views.length == 0) {
          return null;
    }
    // SparseIntArray.get returns 0 for a key it does not hold. An id from another module therefore
    // skips the tag check and reaches the null return.
    int code = layoutIdCodes.get(layoutId);
    if(code > 0) {
      // Only the first root view's tag is read. A known layout whose first root has no tag is
      // treated as an error rather than being ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecryptor.decrypt(new byte[] {}, 198));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // The lookup works the same way as in the array overload. An unknown layout id gives 0, which
    // falls through to return null, and the dependency mappers from collectDependencies can then
    // handle it.
    int code = layoutIdCodes.get(layoutId);
    if(code > 0) {
      // The tag is read from the view and compared by equals against a String. A tag that is a
      // non-String object never matches, so it reaches the IllegalArgumentException branch of its
      // case.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected string, so the
      // method throws instead of guessing which binding to build.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecryptor.decrypt(new byte[] {}, 157));
      }
      // the root tag must match the layout the binding was generated for
      switch(code) {
        // Every case follows the same pattern: compare the tag with one expected string, return
        // the binding on a match, or throw IllegalArgumentException with a message built from the
        // tag. For example, R.layout.libcommon_dialog_award_red_packet maps to code 4, so case 4
        // constructs AwardRedPacketBinding when the tag matches.
        case 1: {
          // equals is called on the computed string, not on the tag. Because of that order, a tag
          // that is not a String simply compares unequal and causes no failure here.
          if (ByteStringDecryptor.decrypt(new byte[] {}, 102).equals(tag)) {
            return new AdRenderBannerNativeBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[] {}, 166, new StringBuilder(), tag));
        }
        // Code 2 comes from R.layout.libcommon_dialog_award in the static table. Changing that put
        // would send this layout to a different case and a different binding class.
        case 2: {
          if (StringDecoder.decode(new byte[] {}, 202).equals(tag)) {
            return new AwardDialogBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[] {}, 40, new StringBuilder(), tag));
        }
        case 3: {
          if (ByteStringDecryptor.decrypt(new byte[] {}, 234).equals(tag)) {
            return new DialogAwardDoubleRedPacketBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.composeMessage(new byte[] {}, 22, new StringBuilder(), tag));
        }
        case 4: {
          if (StringDecoder.decode(new byte[] {}, 78).equals(tag)) {
            return new AwardRedPacketBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[] {}, 106, new StringBuilder(), tag));
        }
        case 5: {
          if (ByteStringDecryptor.decrypt(new byte[] {}, 189).equals(tag)) {
            return new ReissueBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[] {}, 198, new StringBuilder(), tag));
        }
        case 6: {
          if (ByteStringDecryptor.decrypt(new byte[] {}, 117).equals(tag)) {
            return new MoneyTaskDialogBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[] {}, 1, new StringBuilder(), tag));
        }
        // R.layout.libcommon_dialog_more_gold is put with code 7, so inflating it with a matching
        // tag yields MoreDialogBinding.
        case 7: {
          if (StringDecoder.decode(new byte[] {}, 151).equals(tag)) {
            return new MoreDialogBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.composeMessage(new byte[] {}, 234, new StringBuilder(), tag));
        }
        case 8: {
          if (ByteStringDecryptor.decrypt(new byte[] {}, 184).equals(tag)) {
            return new RedPacketRewardBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[] {}, 142, new StringBuilder(), tag));
        }
        case 9: {
          if (StringDecoder.decode(new byte[] {}, 10).equals(tag)) {
            return new DialogUnRedPacketBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[] {}, 119, new StringBuilder(), tag));
        }
        case 10: {
          if (StringDecoder.decode(new byte[] {}, 21).equals(tag)) {
            return new DialogWithdrawCashBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.composeMessage(new byte[] {}, 49, new StringBuilder(), tag));
        }
        case 11: {
          if (StringDecoder.decode(new byte[] {}, 176).equals(tag)) {
            return new RuleDialogBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.composeMessage(new byte[] {}, 80, new StringBuilder(), tag));
        }
        // Code 12 belongs to R.layout.libcommon_fragment_dial_suc_dialog. The binding built here
        // comes from the case label, not from the layout's name.
        case 12: {
          if (StringDecoder.decode(new byte[] {}, 139).equals(tag)) {
            return new DialogAwardRedPacketBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.composeMessage(new byte[] {}, 118, new StringBuilder(), tag));
        }
        case 13: {
          if (ByteStringDecryptor.decrypt(new byte[] {}, 31).equals(tag)) {
            return new GuideBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.composeMessage(new byte[] {}, 133, new StringBuilder(), tag));
        }
        case 14: {
          if (StringDecoder.decode(new byte[] {}, 79).equals(tag)) {
            return new GiftBigBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.composeMessage(new byte[] {}, 192, new StringBuilder(), tag));
        }
        case 15: {
          if (ByteStringDecryptor.decrypt(new byte[] {}, 123).equals(tag)) {
            return new MineHeaderBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[] {}, 40, new StringBuilder(), tag));
        }
        case 16: {
          if (ByteStringDecryptor.decrypt(new byte[] {}, 167).equals(tag)) {
            return new LoadingBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[] {}, 209, new StringBuilder(), tag));
        }
        case 17: {
          if (ByteStringDecryptor.decrypt(new byte[] {}, 76).equals(tag)) {
            return new LotteryRedPacketBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.composeMessage(new byte[] {}, 154, new StringBuilder(), tag));
        }
        case 18: {
          if (StringDecoder.decode(new byte[] {}, 108).equals(tag)) {
            return new LotteryRedPacketSucBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[] {}, 46, new StringBuilder(), tag));
        }
        case 19: {
          if (StringDecoder.decode(new byte[] {}, 149).equals(tag)) {
            return new OpenRedPacketBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[] {}, 125, new StringBuilder(), tag));
        }
        // Code 20 is the value put for R.layout.libcommon_fragment_phrase_wrong_tips_dialog. The
        // binding class is picked only by that number.
        case 20: {
          if (ByteStringDecryptor.decrypt(new byte[] {}, 135).equals(tag)) {
            return new SelviNiaBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.composeMessage(new byte[] {}, 137, new StringBuilder(), tag));
        }
        case 21: {
          if (ByteStringDecryptor.decrypt(new byte[] {}, 193).equals(tag)) {
            return new StageBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[] {}, 48, new StringBuilder(), tag));
        }
        case 22: {
          if (ByteStringDecryptor.decrypt(new byte[] {}, 92).equals(tag)) {
            return new CloseableContainerBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[] {}, 161, new StringBuilder(), tag));
        }
        case 23: {
          if (ByteStringDecryptor.decrypt(new byte[] {}, 80).equals(tag)) {
            return new CashWithdrawProgressBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[] {}, 218, new StringBuilder(), tag));
        }
        case 24: {
          if (StringDecoder.decode(new byte[] {}, 29).equals(tag)) {
            return new RenderInnerNativeBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[] {}, 45, new StringBuilder(), tag));
        }
        case 25: {
          if (StringDecoder.decode(new byte[] {}, 149).equals(tag)) {
            return new MediaCardBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.composeMessage(new byte[] {}, 214, new StringBuilder(), tag));
        }
        case 26: {
          if (ByteStringDecryptor.decrypt(new byte[] {}, 164).equals(tag)) {
            return new WalletToolbarBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.composeMessage(new byte[] {}, 115, new StringBuilder(), tag));
        }
        // Code 27 is the last entry, put for R.layout.libcommon_view_user_wallet. A mismatched tag
        // throws here just as it does in the other cases.
        case 27: {
          if (StringDecoder.decode(new byte[] {}, 222).equals(tag)) {
            return new UserGoldBinding(component, view);
          } throw new IllegalArgumentException(StringBuildHelper.buildMessage(new byte[] {}, 82, new StringBuilder(), tag));
        }
      }
    }
    // The method reaches this point only when layoutIdCodes holds no entry for the id, or holds a
    // code that has no case in the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the value that means no layout. Without this check the tag
    // would go into the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // Referring to LayoutNameLookup here is what first triggers its static initializer. Until
    // getLayoutId is called, none of the 27 name strings are computed.
    Integer tmpVal = LayoutNameLookup.layoutNameIds.get(tag);
    // A missing key comes back as null from HashMap.get and is turned into 0. Unboxing it directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Each dependency mapper is a new instance of another module's DataBinderMapperImpl. The
    // runtime can ask them about layout ids that this class answers with null.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // holder class: the name-to-layout map is built on first lookup
  public static class LayoutNameLookup {
    /**
     * The keys are tag strings and the values are layout resource ids. getLayoutId reads this map,
     * and getDataBinder does not use it.
     */
    public static final HashMap<String, Integer> layoutNameIds = new HashMap<>(27);

    static {
      // Each put pairs a string computed at class initialization with one layout id. The 27
      // layouts are the same ones listed in layoutIdCodes.
      layoutNameIds.put(ByteStringDecryptor.decrypt(new byte[] {}, 142), R.layout.libcommon_ad_render_banner_native);
      layoutNameIds.put(StringDecoder.decode(new byte[] {}, 53), R.layout.libcommon_dialog_award);
      layoutNameIds.put(ByteStringDecryptor.decrypt(new byte[] {}, 83), R.layout.libcommon_dialog_award_double_red_packet);
      layoutNameIds.put(StringDecoder.decode(new byte[] {}, 118), R.layout.libcommon_dialog_award_red_packet);
      layoutNameIds.put(StringDecoder.decode(new byte[] {}, 143), R.layout.libcommon_dialog_card_reissue);
      layoutNameIds.put(ByteStringDecryptor.decrypt(new byte[] {}, 191), R.layout.libcommon_dialog_money_task);
      layoutNameIds.put(StringDecoder.decode(new byte[] {}, 66), R.layout.libcommon_dialog_more_gold);
      layoutNameIds.put(ByteStringDecryptor.decrypt(new byte[] {}, 147), R.layout.libcommon_dialog_red_packet);
      layoutNameIds.put(ByteStringDecryptor.decrypt(new byte[] {}, 110), R.layout.libcommon_dialog_un_red_packet);
      layoutNameIds.put(ByteStringDecryptor.decrypt(new byte[] {}, 224), R.layout.libcommon_dialog_withdraw_cash);
      layoutNameIds.put(StringDecoder.decode(new byte[] {}, 203), R.layout.libcommon_fragment_cornucopia_rule_dialog);
      layoutNameIds.put(StringDecoder.decode(new byte[] {}, 43), R.layout.libcommon_fragment_dial_suc_dialog);
      layoutNameIds.put(ByteStringDecryptor.decrypt(new byte[] {}, 215), R.layout.libcommon_fragment_game_guide_dialog);
      layoutNameIds.put(ByteStringDecryptor.decrypt(new byte[] {}, 131), R.layout.libcommon_fragment_gift_big_dialog);
      layoutNameIds.put(ByteStringDecryptor.decrypt(new byte[] {}, 115), R.layout.libcommon_fragment_header);
      layoutNameIds.put(ByteStringDecryptor.decrypt(new byte[] {}, 98), R.layout.libcommon_fragment_loading_dialog);
      layoutNameIds.put(ByteStringDecryptor.decrypt(new byte[] {}, 160), R.layout.libcommon_fragment_lottery_red_packet);
      layoutNameIds.put(StringDecoder.decode(new byte[] {}, 169), R.layout.libcommon_fragment_lottery_red_packet_suc);
      layoutNameIds.put(StringDecoder.decode(new byte[] {}, 205), R.layout.libcommon_fragment_open_red_packet);
      layoutNameIds.put(ByteStringDecryptor.decrypt(new byte[] {}, 239), R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
      layoutNameIds.put(StringDecoder.decode(new byte[] {}, 214), R.layout.libcommon_fragment_stage_dialolg);
      layoutNameIds.put(ByteStringDecryptor.decrypt(new byte[] {}, 59), R.layout.libcommon_intro_guide_dialog);
      layoutNameIds.put(ByteStringDecryptor.decrypt(new byte[] {}, 238), R.layout.libcommon_layout_cash_progress);
      layoutNameIds.put(ByteStringDecryptor.decrypt(new byte[] {}, 75), R.layout.libcommon_render_inner_native);
      layoutNameIds.put(StringDecoder.decode(new byte[] {}, 199), R.layout.libcommon_view_dialog_page_template);
      layoutNameIds.put(StringDecoder.decode(new byte[] {}, 225), R.layout.libcommon_view_toolbar);
      // The last put covers R.layout.libcommon_view_user_wallet, which is code 27 in
      // layoutIdCodes. Both tables must list the same set of layouts.
      layoutNameIds.put(StringDecoder.decode(new byte[] {}, 68), R.layout.libcommon_view_user_wallet);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the shared BR._all id from the base adapters module is named here. Every other local id
    // returns null.
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
