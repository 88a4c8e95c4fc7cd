// A moderator's check boxes on the thread page's posts (shown in moderation mode), bound to JsObject's onPostChecked and onPostUnchecked.
document.addEventListener('change', function (e) {
    if (e.target.matches('input.moderation-check')) {
        var postId = e.target.closest('.post-wrapper').dataset.postid;
        if (e.target.checked) {
            jsInterface.onPostChecked(postId);
        } else {
            jsInterface.onPostUnchecked(postId);
        }
    }
});
// The page's moderate control (ThreadDetailRenderer.renderModerate) enters moderation mode, its cancel ends it.
document.addEventListener('click', function (e) {
    if (e.target.closest('.moderate')) {
        jsInterface.onEnterModerationModeClicked();
    } else if (e.target.closest('.moderate-cancel')) {
        jsInterface.onCancelModerationClicked();
    }
});
