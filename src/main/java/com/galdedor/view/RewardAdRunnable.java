package com.galdedor.view;

/**
 * Runnable that, when run, shows the highlight guide on the reward ad button it holds.
 */
final class RewardAdRunnable
    implements Runnable
{
    final RewardAdBtn1 rewardBtn;

    @Override
    public final void run()
    {
        RewardAdBtn1.showHighlightGuide(rewardBtn);
    }

    RewardAdRunnable(RewardAdBtn1 rewardadbtn)
    {
        super();
        rewardBtn = rewardadbtn;
    }
}
