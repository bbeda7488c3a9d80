package com.lanteno.dad.surplus.model.data.beans.enumerate

//1=每日签到 2=每日首充 3=用户初次充值 4=邀请有礼 5=买产品送免费产品 6=充值活动 8=每日任务 10=首次游戏活动
enum class ActivityTypeEnum(val value:Int) {
    DAILY_CHECK_IN(1),//每日签到
    DAILY_FIRST_CHARGE(2),//每日首充
    USER_INITIAL_CHARGE(3),//用户初次充值
    INVITATION_TO_REWARD(4),//邀请有礼
    BUY_AND_GET_FREE_PRODUCT(5),//买产品送免费产品
    CHARGE_ACTIVITY(6),//充值活动
    DAILY_TASK(8),//每日任务
    FIRST_GAME_ACTIVITY(10),//(首次游戏次数)
}
