/*
 * Describes one JSON response object as a Kotlin data class that Gson fills field by field,
 * binding each property to its JSON key through a SerializedName annotation. The class holds no
 * logic: nested objects and lists decode into their own response types, and the whole object can
 * be handed on through Java serialization. Every property is nullable, so a key that is missing or
 * null in the JSON leaves its property null, and readers must check before use.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The field target puts each SerializedName on the backing field, which is where Gson reads it.
 * Keys mix snake_case and camelCase, such as accumulated_bonus and paymentGatewayCount, and must
 * match the JSON exactly or the property stays null. Because the class is Serializable, every
 * nested type it holds must be Serializable too, or writing it fails at runtime with
 * NotSerializableException.
 */
data class HomeCover(

    @field:SerializedName("accumulated_bonus")
    val accumulatedBonus: String?,

    @field:SerializedName("announcements")
    val announcements: ArrayList<Announcements>?,

    @field:SerializedName("banners")
    val banners: ArrayList<Banners>?,

    @field:SerializedName("cms")
    val cms: Cms?,

    @field:SerializedName("currency")
    val currency: String?,

    @field:SerializedName("event_campaign")
    val eventCampaign: ArrayList<EventCampaign>?,

    @field:SerializedName("game_list")
    val gameList: HomeGameList?,

    @field:SerializedName("game_type_list")
    val gameTypeList: ArrayList<GameType>?,

    @field:SerializedName("get_msg_count")
    val getMsgCount: Int?,

    @field:SerializedName("hot_promo")
    val hotPromo: ArrayList<PromoArr>?,

    @field:SerializedName("locale")
    val locale: String?,

    @field:SerializedName("member_vip_rank_info")
    val memberVipRankInfo: MemberVipRankInfo?,

    @field:SerializedName("paymentGatewayCount")
    val paymentGatewayCount: Int?,

    @field:SerializedName("paymentGatewayList")
    val paymentGatewayList: ArrayList<PaymentGateway>?,

    @field:SerializedName("popOutOrder")
    val popOutOrder: ArrayList<PopOutOrder>?,

    @field:SerializedName("popout_data")
    val popoutData: PopOutData?,

    @field:SerializedName("random_bonus_gifts")
    val randomBonusGifts: RandomBonusGifts?,

    @field:SerializedName("referral_url")
    val referralUrl: String?,

    @field:SerializedName("scratch_url")
    val scratchUrl: String?,

    @field:SerializedName("spin_url")
    val spinUrl: String?,

    @field:SerializedName("subscribed")
    val subscribed: ArrayList<Subscribed>?,

    @field:SerializedName("user")
    val user: User?,

    @field:SerializedName("vip_url")
    val vipUrl: String?,

    @field:SerializedName("tnc_url")
    val tncUrl: String?,

    @field:SerializedName("line_url")
    val lineUrl: String?,

    @field:SerializedName("affiliate_url")
    val affiliateUrl: String?,

    @field:SerializedName("quick_actions")
    val quickActions: QuickActionsData?,

    @field:SerializedName("verify_reward")
    val verifyReward: VerifyReward?,

    @field:SerializedName("random_bonus_banner_gifts")
    val randomBonusBannerGifts: RandomBonusBannerGifts?,
    @field:SerializedName("promotion_transfer")
    val promotionTransfer: Boolean?,
    @field:SerializedName("rebate_url")
    val rebateUrl: String?,

    ) : Serializable
