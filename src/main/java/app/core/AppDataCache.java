/*
 * Holds the signed-in user, the app-wide and business-wide config and the log configs for the
 * whole process behind one lazily created singleton. The user and both config getters fill their
 * field from PrefsUtils JSON on the first call, then keep serving the field; the log configs come
 * from DiskCache the same way. Setters write the field and persist it under the key the matching
 * getter reads, so the two keys must stay equal. The many small getters return fixed defaults when
 * no data is loaded. The user mutators save through saveUserDto and then post UI events through
 * EventPoster.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import cn.apps.adunion.util.HdtoarUtil;

import com.velvivo.pandadrama.data.model.AppGlobalInfoDto;
import com.velvivo.pandadrama.data.model.BusinessGlobalInfoDto;
import com.velvivo.pandadrama.data.model.ChannelDto;
import com.velvivo.pandadrama.data.model.CommonRewardVo;
import com.velvivo.pandadrama.data.model.LevelInfoDto;
import com.velvivo.pandadrama.data.model.LogConfigDto;
import com.velvivo.pandadrama.data.model.ResourceSiteListVo;
import com.velvivo.pandadrama.data.model.UserDto;
import com.velvivo.pandadrama.mission.event.TaskRefreshEvent;
import com.velvivo.pandadrama.event.UserLevelInfoChangeEvent;
import com.velvivo.pandadrama.model.EpisodeRedPacketDto;
import com.velvivo.pandadrama.model.GlobalConfigDto;

import app.util.CollectionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import sdk.common.util.AccountHolder;
import lib.ad.config.ChannelUtils;
import app.context.AppContext;
import sdk.core.storage.cache.DiskCache;
import lib.base.common.utils.tools.AppUtils;
import lib.common.base.util.tool.JsonUtils;
import lib.android.common.utils.tool.PrefsUtils;
import lib.app.core.util.format.MoneyFormatter;

public class AppDataCache {

    /**
     * volatile so that the double-checked creation in getInstance cannot publish a partly built
     * object to another thread.
     */
    public static volatile AppDataCache instance;
    public UserDto userDto;
    public AppGlobalInfoDto appGlobalInfo;
    public BusinessGlobalInfoDto businessGlobalInfo;
    public List<LogConfigDto> logConfigs;
    public boolean initialized;
    /**
     * Held only in memory: it starts false in each process and setSettingEnabled writes just this
     * field, not prefs.
     */
    public boolean settingEnabled;

    public static AppDataCache getInstance() {
        if (instance == null) {
            synchronized (AppDataCache.class) {
                if (instance == null) {
                    instance = new AppDataCache();
                }
            }
        }
        return instance;
    }

    /**
     * With no user, a fixed placeholder nickname is returned, and a WeChat-bound user keeps the
     * nickname unchanged. Otherwise every occurrence of the app's name inside the nickname is
     * swapped for the placeholder; e.g. app name "Reel" and nickname "Reel_102" give the
     * placeholder followed by "_102".
     */
    public String getDisplayNickname() {
        UserDto userDto = getUserDto();
        if (userDto == null) {
            return "游客";
        }
        String nickname = userDto.getNickname();
        if (userDto.hasBindWeChat()) {
            return nickname;
        }
        String sourceName = AppUtils.getAppName(AppContext.getAppContext());
        if (sourceName == null) {
            sourceName = "";
        }
        // An empty name would make replace() insert the text between every character
        if (!TextUtils.isEmpty(nickname) && !sourceName.isEmpty() && nickname.contains(sourceName)) {
            return nickname.replace(sourceName, "游客");
        }
        return nickname;
    }

    public boolean hasBindWeChat() {
        UserDto userDto = getUserDto();
        return userDto == null ? false : userDto.hasBindWeChat();
    }

    public String getHeadAvatar() {
        UserDto userDto = getUserDto();
        return userDto == null ? "" : userDto.getHeadAvatar();
    }

    public boolean isWechatLoginNeedPrevious() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto != null && infoDto.wechatLoginNeedPrevious();
    }

    public int getGold() {
        UserDto userDto = getUserDto();
        return userDto == null ? 0 : userDto.getGold();
    }

    /**
     * isExitSwitchOne, isExitSwitchTwo and this method compare the same getExitSwitch() value, so
     * for one loaded config at most one of them is true.
     */
    public boolean isExitSwitchThree() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto != null && infoDto.getExitSwitch() == 3;
    }

    public boolean hasNewVersion() {
        BusinessGlobalInfoDto globalInfoDto = getBusinessGlobalInfo();
        return globalInfoDto != null
                && globalInfoDto.getVersionInfo() != null
                && !globalInfoDto.getVersionInfo().isNoVersion();
    }

    /**
     * Only the first config whose package name equals this app's and whose versionName is the
     * literal "1.0.1" is examined. The break stops later entries with the same pair from being
     * tried. The result is true only when the current channel equals one of that entry's channel
     * names; a null channel list or no matching entry gives false.
     */
    public boolean isLogChannelMatched(Context context) {
        // Called only to load logConfigs from DiskCache; the field is then read directly.
        getLogConfigList();
        if (logConfigs == null) {
            return false;
        }
        String str = ChannelUtils.getChannel(context);
        for (LogConfigDto dto : logConfigs) {
            if (context.getPackageName().equals(dto.packagename) && "1.0.1".equals(dto.versionName)) {
                List<ChannelDto> channelDtos = dto.channels;
                if (channelDtos == null) {
                    return false;
                }
                for (ChannelDto channelDto : channelDtos) {
                    if (str.equals(channelDto.name)) {
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    /**
     * hasNewVersion has already checked that the business info and its version info are non-null,
     * so the chained getters after it have objects to call.
     */
    public boolean isNeedForceUpdate2() {
        if (!hasNewVersion()) {
            return false;
        }
        return getBusinessGlobalInfo().getVersionInfo().isNeedForceUpdate();
    }

    public boolean isNoLowPriceVideoEnabled() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto != null && infoDto.getNoLowPriceVideoSwitch().intValue() == 1;
    }

    public boolean isExitSwitchTwo() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto != null && infoDto.getExitSwitch() == 2;
    }

    /**
     * With no user this returns true, the opposite of isShielded and isNormalUser, which return
     * false in that case.
     */
    public boolean isInMiddleBlacklist() {
        UserDto userDto = getUserDto();
        return userDto == null ? true : userDto.getIsMiddleBlacklist() == 1;
    }

    public boolean isNormalUser() {
        UserDto userDto = getUserDto();
        return userDto == null ? false : userDto.isNormalUser();
    }

    /**
     * Reads the raw JSON under the key getUserDto parses, without touching the cached field, so
     * changes made only to the in-memory UserDto are absent from it.
     */
    public String getStoredUserDtoJson() {
        return PrefsUtils.getString("userDtoKey");
    }

    /**
     * The cached object is returned first; otherwise the JSON under "userDtoKey" is parsed once
     * and kept. With no stored JSON the result is null and the next call reads prefs again. Every
     * caller gets the same instance, so changes made to it show up in later getters even before
     * they are saved.
     */
    public UserDto getUserDto() {
        if (userDto != null) {
            return userDto;
        }
        String json = PrefsUtils.getString("userDtoKey");
        if (TextUtils.isEmpty(json)) {
            return userDto;
        }
        userDto = (UserDto) JsonUtils.parse(json, UserDto.class, "getuserDto");
        return userDto;
    }

    public boolean isSettingEnabled() {
        return settingEnabled;
    }

    public int getUserLevel() {
        UserDto userDto = getUserDto();
        return userDto == null ? 0 : userDto.getUserLevel();
    }

    public LevelInfoDto getLevelInfo() {
        UserDto userDto = getUserDto();
        return userDto == null ? null : userDto.getLevelInfo();
    }

    /**
     * getUserDto is called only to fill the userDto field, which is then read directly.
     */
    public String getNickname() {
        getUserDto();
        if (userDto == null) {
            return "";
        }
        return userDto.getNickname();
    }

    public int getMoney() {
        UserDto userDto = getUserDto();
        return userDto == null ? 0 : userDto.getMoney();
    }

    public int getSuperRedNum() {
        UserDto userDto = getUserDto();
        return userDto == null ? 0 : userDto.getSuperRedNum();
    }

    /**
     * Same lazy load as getUserDto, from "AppGlobalInfoDtoKey". The getters that use it fall back
     * to their defaults when it returns null.
     */
    public AppGlobalInfoDto getAppGlobalInfo() {
        if (appGlobalInfo != null) {
            return appGlobalInfo;
        }
        String json = PrefsUtils.getString("AppGlobalInfoDtoKey");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        appGlobalInfo = (AppGlobalInfoDto) JsonUtils.parse(
                json,
                AppGlobalInfoDto.class,
                "getAppGlobalInfoDto"
        );
        return appGlobalInfo;
    }

    public int getSignDayNum() {
        UserDto userDto = getUserDto();
        return userDto == null ? 0 : userDto.getSignDayNum();
    }

    public int getAbsSignDayNum() {
        return Math.abs(userDto.getSignDayNum());
    }

    public int getVideoNum() {
        UserDto userDto = getUserDto();
        return userDto == null ? 0 : userDto.getVideoNum();
    }

    public boolean isNewUserPopupEnabled() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto != null && infoDto.getNewUserPopupSwitch() == 1;
    }

    public int getExitSwitchIdleVal() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto == null ? 0 : infoDto.getExitSwitchIdleVal();
    }

    public boolean isExitSwitchOne() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto != null && infoDto.getExitSwitch() == 1;
    }

    public boolean isExitCashTriggered() {
        UserDto userDto = getUserDto();
        return userDto != null && userDto.isExitCashTriggered();
    }

    public int getWithdrawNum() {
        UserDto userDto = getUserDto();
        return userDto == null ? 0 : userDto.getWithdrawNum();
    }

    public float getWelfarePopupWithdrawAmount() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto == null ? 0.0f : infoDto.getWelfarePopupWithdrawAmount();
    }

    /**
     * The config holds seconds, so 8 becomes 8000 ms; without config the result is 10000 ms.
     */
    public int getBrushSongShowDurationMs() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto == null ? 10000 : infoDto.getBrushSongShowDuration() * 1000;
    }

    public boolean isShielded() {
        UserDto userDto = getUserDto();
        return userDto != null && userDto.getShielding() == 1;
    }

    /**
     * Same lazy load as getUserDto, from "BusinessGlobalInfoDtoKey".
     */
    public BusinessGlobalInfoDto getBusinessGlobalInfo() {
        if (businessGlobalInfo != null) {
            return businessGlobalInfo;
        }
        String json =
                PrefsUtils.getString("BusinessGlobalInfoDtoKey");
        if (TextUtils.isEmpty(json)) {
            return businessGlobalInfo;
        }
        businessGlobalInfo = (BusinessGlobalInfoDto) JsonUtils.parse(
                json,
                BusinessGlobalInfoDto.class,
                "getBusinessGlobalInfoDto"
        );
        return businessGlobalInfo;
    }

    public boolean isLowRewardNeedVideo() {
        UserDto userDto = getUserDto();
        return userDto != null && userDto.lowRewardNeedVideo();
    }

    public String getExclusiveInviteCode() {
        UserDto userDto = getUserDto();
        return userDto == null ? "" : userDto.getExclusiveInviteCode();
    }

    public boolean isNextVideoNeedPlayVideo() {
        UserDto userDto = getUserDto();
        return userDto != null && userDto.nextVideoNeedPlayVideo();
    }

    /**
     * Returns the first entry with the given id. It returns null when the config is missing, its
     * list is empty, or no entry matches.
     */
    public GlobalConfigDto findGlobalConfigById(int id) {
        AppGlobalInfoDto appGlobalInfo = getAppGlobalInfo();
        if (appGlobalInfo == null || CollectionUtils.isEmpty(appGlobalInfo.getGlobalConfigDtoList())) {
            return null;
        }
        GlobalConfigDto found = null;
        for (GlobalConfigDto configDto : appGlobalInfo.getGlobalConfigDtoList()) {
            if (configDto.getId() == id) {
                found = configDto;
                break;
            }
        }
        return found;
    }

    /**
     * The field and the prefs copy are written together, under the key getAppGlobalInfo reads, so
     * the value is still there after a restart.
     */
    public void setAppGlobalInfo(AppGlobalInfoDto dto) {
        this.appGlobalInfo = dto;
        PrefsUtils.putString(
                AppContext.getAppContext(),
                "AppGlobalInfoDtoKey",
                JsonUtils.toJson(dto, AppGlobalInfoDto.class)
        );
    }

    /**
     * The 1000L factor makes the multiplication long; e.g. 12 s gives 12000 ms, and with no config
     * the default is 10000 ms.
     */
    public long getWeakGuideDurationMs() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto == null ? 10000L : infoDto.getWeakGuideDuration() * 1000L;
    }

    /**
     * Mirrors setAppGlobalInfo, using the key getBusinessGlobalInfo reads.
     */
    public void setBusinessGlobalInfo(BusinessGlobalInfoDto dto) {
        this.businessGlobalInfo = dto;
        PrefsUtils.putString(
                AppContext.getAppContext(),
                "BusinessGlobalInfoDtoKey",
                JsonUtils.toJson(dto, BusinessGlobalInfoDto.class)
        );
    }

    /**
     * An empty string is returned when the business info or its H5 URL map is absent; otherwise
     * the value stored under "project_file" is returned.
     */
    public String getProjectFileH5Url() {
        BusinessGlobalInfoDto globalInfoDto =
                AppDataCache.getInstance().getBusinessGlobalInfo();
        return globalInfoDto == null || globalInfoDto.getH5UrlMap() == null
                ? ""
                : globalInfoDto.getH5UrlByKey("project_file");
    }

    /**
     * Stored with DiskCache, not PrefsUtils. The key must stay equal to the one getLogConfigList()
     * reads.
     */
    public void setLogConfigs(List<LogConfigDto> configs) {
        this.logConfigs = configs;
        Type type = new com.google.gson.reflect.TypeToken<List<LogConfigDto>>() {}.getType();
        DiskCache.put("LogConfigDatasKey_", JsonUtils.toJson(configs, type));
    }

    public boolean hasCollectCardOnProgress() {
        return getUserDto().hasCollectCardOnProgress();
    }

    /**
     * Replaces the cached user and its prefs JSON. It then copies the account code into AppPrefs
     * and into the static AccountHolder.accountCode, and passes it with the register time to
     * HdtoarUtil.h. For a null user, only the AppPrefs account code is reset to an empty string.
     */
    public void saveUserDto(Context context, UserDto dto) {
        userDto = dto;
        PrefsUtils.putString(
                context,
                "userDtoKey",
                JsonUtils.toJson(dto, UserDto.class)
        );
        if (dto != null) {
            AppPrefs.setAccountCode(context, dto.getAccountCode());
            AccountHolder.accountCode = dto.getAccountCode();
            HdtoarUtil.h(context, dto.getAccountCode(), dto.registerTime);
        } else {
            AppPrefs.setAccountCode(context, "");
        }
    }

    /**
     * Read with the List<LogConfigDto> generic type so the elements come back as LogConfigDto. If
     * nothing is stored, the field stays null and the next call reads the disk again.
     */
    public List<LogConfigDto> getLogConfigList() {
        if (logConfigs == null) {
            Type type = new com.google.gson.reflect.TypeToken<List<LogConfigDto>>() {}.getType();
            logConfigs = (List<LogConfigDto>) DiskCache.get("LogConfigDatasKey_", type);
        }
        return logConfigs;
    }

    public void setSettingEnabled(boolean enabled) {
        settingEnabled = enabled;
    }

    public String getWxBindingRedRewardText() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto == null ? "" : MoneyFormatter.format(infoDto.getWxBindingRedReward());
    }

    /**
     * Missing config counts as enabled: this returns true when no AppGlobalInfoDto is loaded.
     */
    public boolean isLaunchPlaqueEnabled() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto == null || infoDto.getLaunchPlaqueSwitch() == 1;
    }

    /**
     * The default of 10 applies only when no config is loaded; otherwise the config's boxed value
     * is unboxed.
     */
    public int getNoLowPriceDuration() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto == null ? 10 : infoDto.getNoLowPriceDuration().intValue();
    }

    /**
     * Changes only the cached UserDto and does not call saveUserDto, unlike the flag setters that
     * follow.
     */
    public void setLevelInfo(LevelInfoDto levelInfoDto) {
        if (levelInfoDto == null) {
            return;
        }
        UserDto userDto = getUserDto();
        if (userDto == null) {
            return;
        }
        userDto.setLevelInfo(levelInfoDto);
    }

    /**
     * The range is [start, end] from the global config with id 10, or [1, 100] when that entry is
     * absent.
     */
    public int[] getIntRange() {
        int[] range = new int[2];
        GlobalConfigDto dto2 = findGlobalConfigById(10);
        if (dto2 != null) {
            range[0] = dto2.getIntStart();
            range[1] = dto2.getIntEnd();
        } else {
            range[0] = 1;
            range[1] = 100;
        }
        return range;
    }

    /**
     * An unchanged flag returns early and skips the prefs write; a changed flag is saved at once.
     * setMiddleBlacklist and setNextEpisodeVideoFlag follow the same pattern.
     */
    public void setWatchRedVideoFlag(int flag) {
        UserDto userDto = getUserDto();
        if (userDto == null) {
            return;
        }
        if (userDto.getWatchRedVideoFlag() == flag) {
            return;
        }
        userDto.setWatchRedVideoFlag(flag);
        saveUserDto(AppContext.getAppContext(), userDto);
    }

    public int getNoLowPriceCpm() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto == null ? 15 : infoDto.getNoLowPriceCpm().intValue();
    }

    public void setMiddleBlacklist(int value) {
        UserDto userDto = getUserDto();
        if (userDto == null) {
            return;
        }
        if (userDto.getIsMiddleBlacklist() == value) {
            return;
        }
        userDto.setIsMiddleBlacklist(value);
        saveUserDto(AppContext.getAppContext(), userDto);
    }

    public int getNextLevelNum() {
        UserDto userDto = getUserDto();
        return userDto == null ? 0 : userDto.getNextLevelNum();
    }

    public void setNextEpisodeVideoFlag(int flag) {
        UserDto userDto = getUserDto();
        if (userDto == null) {
            return;
        }
        if (userDto.getNextEpisodeVideoFlag() == flag) {
            return;
        }
        userDto.setNextEpisodeVideoFlag(flag);
        saveUserDto(AppContext.getAppContext(), userDto);
    }

    public int getPlayletNum() {
        UserDto userDto = getUserDto();
        return userDto == null ? 0 : userDto.getPlayletNum();
    }

    /**
     * Adds one watched drama to the cached user and posts UserLevelInfoChangeEvent, without saving
     * to prefs.
     */
    public void updateDramaWatchedNum() {
        UserDto userDto = getUserDto();
        if (userDto == null) {
            return;
        }
        userDto.updateTotalDramaWatchedNum();
        UserLevelInfoChangeEvent.notifyEvent();
    }

    public int getWelfarePopupNetworkErrorFlag() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto == null ? 0 : infoDto.getWelfarePopupNetworkErrorFlag();
    }

    /**
     * Replaces gold, money and the super-red count with the reward's totals rather than adding
     * to them, then posts a UI event.
     */
    public void applyReward(CommonRewardVo rewardVo) {
        if (rewardVo == null || getUserDto() == null) {
            return;
        }
        UserDto userDto = getUserDto();
        userDto.setGold(rewardVo.getGold());
        userDto.setMoney(rewardVo.getMoney());
        userDto.setSuperRedNum(rewardVo.getSuperRedNum());
        saveUserDto(AppContext.getAppContext(), userDto);
        EventPoster.postUserUi();
    }

    /**
     * Returns a fresh list, so callers may change it without touching the cached config. A null
     * list in the config gives an empty result.
     */
    public List<EpisodeRedPacketDto> getEpisodeRedPackets() {
        List<EpisodeRedPacketDto> list = new ArrayList<>();
        List<EpisodeRedPacketDto> dtoList = getAppGlobalInfo().getEpisodeRedPacketList();
        if (dtoList != null) {
            list.addAll(dtoList);
        }
        return list;
    }

    /**
     * Adds to the current gold rather than replacing it: 120 gold plus 30 gives 150, and a
     * negative amount subtracts.
     */
    public void addGold(int amount) {
        if (getUserDto() == null) {
            return;
        }
        UserDto userDto = getUserDto();
        userDto.setGold(userDto.getGold() + amount);
        saveUserDto(AppContext.getAppContext(), userDto);
        EventPoster.postUserUi();
    }

    public int getSuperRedQuitAppDuration() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto == null ? 30 : infoDto.getSuperRedQutterAppDuration();
    }

    /**
     * The UI event is posted only when the day count actually changes and has been saved.
     */
    public void setSignDayNum(int signDayNum) {
        UserDto userDto = getUserDto();
        if (userDto == null) {
            return;
        }
        if (userDto.getSignDayNum() == signDayNum) {
            return;
        }
        userDto.setSignDayNum(signDayNum);
        saveUserDto(AppContext.getAppContext(), userDto);
        EventPoster.postUserUi();
    }

    public int getDailyPlayletNum() {
        UserDto userDto = getUserDto();
        return userDto == null ? 0 : userDto.getDailyPlayletNum();
    }

    public String getRegisterTime() {
        UserDto userDto = getUserDto();
        return userDto == null ? "" : userDto.registerTime;
    }

    /**
     * The lifetime and today counters are each incremented by 1 in a single save, and the
     * many-video daily task counts one more.
     */
    public void increaseVideoNum() {
        UserDto userDto = getUserDto();
        if (userDto == null) {
            return;
        }
        userDto.setVideoNum(userDto.getVideoNum() + 1);
        userDto.setTodayVideoNum(userDto.getTodayVideoNum() + 1);
        saveUserDto(AppContext.getAppContext(), userDto);
        EventPoster.postUserUi();
        TaskRefreshEvent.notifyDailyTaskRefresh(4);
    }

    /**
     * Returns the first site whose ad site id matches and whose isCurrentTime() is true; entries
     * for the same id that fail the time check are passed over.
     */
    public ResourceSiteListVo findResourceSite(int siteId) {
        BusinessGlobalInfoDto globalInfoDto = getBusinessGlobalInfo();
        if (globalInfoDto == null) {
            return null;
        }
        for (ResourceSiteListVo resourceSiteListVo :
                globalInfoDto.getResourceSiteListVoList()) {
            if (resourceSiteListVo.getAdSiteId() == siteId
                    && resourceSiteListVo.isCurrentTime()) {
                return resourceSiteListVo;
            }
        }
        return null;
    }

    /**
     * The boolean is stored as flag 1 or 0 and saved, then a UI event is posted.
     */
    public void updateCollectCardStatus(boolean enabled) {
        UserDto userDto = getUserDto();
        userDto.setCollectCardsEntranceFlag(enabled ? 1 : 0);
        saveUserDto(AppContext.getAppContext(), userDto);
        EventPoster.postUserUi();
    }

    public String getAccountCode() {
        UserDto userDto = getUserDto();
        return userDto == null ? "" : userDto.getAccountCode();
    }

    public int getTaskResourceSwitch() {
        AppGlobalInfoDto infoDto = getAppGlobalInfo();
        return infoDto == null ? 3 : infoDto.getTaskResourceSwitch();
    }

    public int getTodayVideoNum() {
        UserDto userDto = getUserDto();
        return userDto == null ? 0 : userDto.getTodayVideoNum();
    }
}
