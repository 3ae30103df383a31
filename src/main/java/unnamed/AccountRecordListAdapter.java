/*
 * Feeds a paged list whose rows and web call depend on the record type given to the constructor.
 * The refresh callback sends both pull-to-refresh and load-more into loadRecords. loadRecords
 * raises pageIndex and hands the call for its type to loadPage. onReset sets pageIndex back to 0,
 * so the next load asks for page 1. loadPage replaces the list on page 1, appends on later pages,
 * and on failure takes pageIndex back by one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.account.activity.RecordDetailAct;
import com.rd.hdjf.module.account.model.InvestmentRecordMo;
import com.rd.hdjf.network.api.LogService;
import com.rd.hdjf.network.entity.ListMo;
import com.rd.hdjf.utils.ActivityNav;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Pages through recharge records when the type is 0, the user's investments when it is 2, the
 * bonds the user bought when it is 3, and withdrawal records for any other type. A tap on an
 * investment or a bought bond opens its detail.
 */
public class AccountRecordListAdapter extends BaseListAdapter<Object> {
  /**
   * Set only in the constructor; it picks both the row layout in onBindItem and the service call
   * in loadRecords, with 0, 2, 3 and every other value as the four cases.
   */
  private int recordType;
  /**
   * Number of the last page asked for; 0 means nothing is loaded yet, so the first increment asks
   * for page 1.
   */
  private int pageIndex = 0;

  public AccountRecordListAdapter(int type, String[] titles) {
    this.recordType = type;
    this.titles = titles;
    // Refresh and load-more run the same code, and only onReset decides whether the next load
    // starts over. With onReset before a refresh, pageIndex goes from 0 to 1 and the list is
    // replaced; a later load-more takes it to 2 and appends.
    refreshCallback.set(new RefreshCallback() {
      @Override
      public void onLoadMore(PtrClassicFrameLayout ptrFrame) {
        loadRecords(ptrFrame);
      }

      @Override
      public void onReset() {
        pageIndex = 0;
      }

      @Override
      public void onRefresh(PtrFrameLayout ptrFrame) {
        loadRecords(ptrFrame);
      }
    });
  }

  @Override
  protected void onBindItem(ItemBinder binder, int position,
      Object item) {
    // Recharge rows, like withdrawal rows below, get no click action.
    if (recordType == 0) {
      binder.bind(18, R.layout.account_recharge_record_item)
          .setVariable(18, item);
    }
    else if (recordType == 2 || recordType == 3) {
      binder.bind(18, recordType == 2 ? R.layout.account_investment_record_item : R.layout.account_cash_record_item)
          .setVariable(18, item)
          .setOnItemClickListener(new ItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
              // The clicked row is looked up in items by position and cast to InvestmentRecordMo,
              // so rows of both type 2 and type 3 must hold that class for the cast to succeed.
              Object record = items.get(position);
              Intent intent = new Intent();
              intent.putExtra("id", ((InvestmentRecordMo) record).getId());
              // True only for type 3, so the detail screen can tell a bought bond from an
              // investment that has the same id.
              intent.putExtra("bond", recordType == 3);
              ActivityNav.startWithIntent(RecordDetailAct.class, intent);
            }
          });
    }
    else {
      binder.bind(18, R.layout.account_withdraw_record_item)
          .setVariable(18, item);
    }
  }

  public void loadRecords(PtrFrameLayout ptrFrame) {
    // Every branch raises pageIndex before the call is built, so the request carries the new page
    // number.
    if (this.recordType == 0) {
      loadRechargeRecords(ptrFrame);
    }
    else if (this.recordType == 2) {
      pageIndex++;
      loadPage(ServiceFactory.create(LogService.class).investRecordList(pageIndex), ptrFrame, R.string.empty_invest);
    }
    else if (this.recordType == 3) {
      pageIndex++;
      loadPage(ServiceFactory.create(LogService.class).boughtBondList(pageIndex), ptrFrame, R.string.empty_record);
    }
    else {
      loadWithdrawRecords(ptrFrame);
    }
  }

  public void loadRechargeRecords(final PtrFrameLayout ptrFrame) {
    pageIndex++;
    loadPage(ServiceFactory.create(LogService.class).rechargeLoglist(pageIndex), ptrFrame, R.string.empty_recharge);
  }

  public void loadWithdrawRecords(final PtrFrameLayout ptrFrame) {
    pageIndex++;
    loadPage(ServiceFactory.create(LogService.class).cashLogList(pageIndex), ptrFrame, R.string.empty_withdraw);
  }

  /**
   * Loads the page of records the call asks for, with the given empty prompt.
   */
  private <T> void loadPage(Call<ListMo<T>> call, final PtrFrameLayout ptrFrame, final int prompt) {
    call.enqueue(new LoadingApiCallback<ListMo<T>>(ptrFrame) {
      @Override
      public void onSuccess(Call<ListMo<T>> call, Response<ListMo<T>> response) {
        // A body without a list ends the callback here, leaving items and listState as they were.
        if (response.body().getList() == null) {
          return;
        }
        if (listState.isLoading()) {
          listState.setLoading(false);
        }
        // Page 1 replaces what was shown; any later page is added after it.
        if (pageIndex == 1) {
          items.clear();
        }
        items.addAll(response.body().getList());
        // The empty prompt depends on the whole list, not on this page alone.
        if (items.size() <= 0) {
          listState.setPrompt(prompt);
        }
        else {
          response.body().isOver(ptrFrame);
        }
      }

      @Override
      public void onFailure(Call<ListMo<T>> call, Throwable t) {
        // The failed page is asked for again by the next load.
        pageIndex--;
        super.onFailure(call, t);
      }
    });
  }
}
