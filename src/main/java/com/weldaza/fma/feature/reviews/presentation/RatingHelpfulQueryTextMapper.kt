/*
 * Maps the user's relation to a review to a string resource ID, choosing thanks once any vote
 * exists.
 */
package com.weldaza.fma.feature.reviews.presentation

import com.weldaza.fma.core.domain.UserRelationToReviewEntity
import com.weldaza.theloftyogaandpilatesstudio.R

internal object RatingHelpfulQueryTextMapper : (UserRelationToReviewEntity?) -> Int {
    override fun invoke(entity: UserRelationToReviewEntity?): Int =
        when (entity) {
            // Up and down votes share one text; null or any other relation falls back to the
            // query.
            UserRelationToReviewEntity.DownVote,
            UserRelationToReviewEntity.UpVote,
            -> R.string.feedback_thanks

            else -> R.string.rating_helpful_query
        }
}
